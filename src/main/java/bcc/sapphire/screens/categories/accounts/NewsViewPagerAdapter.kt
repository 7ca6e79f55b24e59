/*
 * Pages through news banners in a ViewPager, one image page for each entry of listNews.news. Each
 * page inflates its own layout and asks the transfers presenter to load that news item's image by
 * id. When the callback runs, it decodes the returned Base64 data into a bitmap. Tapping an image
 * passes that news item's id to onPageSelected, and destroyItem removes the page view again.
 */
package bcc.sapphire.screens.categories.accounts

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.ListNewsID

class NewsViewPagerAdapter(private var listNews : ListNewsID, private var context: Context, private var onPageSelected : OnPageSelected) : PagerAdapter() {

    override fun getCount(): Int {
        return listNews.news.size
    }

    override fun isViewFromObject(collection: View, obj: Any): Boolean {
        // Each page is keyed by its own root view, so an identity comparison is enough.
        return collection === obj as View
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = collection.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.banner_image_item, null)
        val setImage = layout.findViewById<ImageView>(R.id.image_set)
        val presenter = App.networkComponent.transfersPresenter()

        listNews.news[position].id.let {
            // Inside this success callback, it is the loaded image with its name and Base64 data,
            // not the id; the error callback does nothing.
            presenter.loadImageEachNews({
                Log.e("id", "news id list + ${it.name}")
                val array = Base64.decode(it.data, Base64.DEFAULT)
                val newsImage = BitmapFactory.decodeByteArray(array, 0, array.size)
                setImage.setImageBitmap(newsImage)
            }, {

            }, listNews.news[position].id)
        }

        setImage.setOnClickListener { onPageSelected.onPageSelectedByPosition(listNews.news[position].id) }

        (collection as ViewPager).addView(layout, 0)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }



    interface OnPageSelected{
        fun onPageSelectedByPosition(position : Int)
    }
}
