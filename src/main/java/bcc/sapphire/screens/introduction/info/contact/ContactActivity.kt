/*
 * Builds a contact screen in code, with no adapter. onCreate fills the binding's container with
 * section headers, contact rows and thin dividers, and they appear in the order they are listed.
 * Each contact row starts an implicit intent for its URI when tapped. The binding is inflated
 * lazily. Its root is set as the content view by the deferred block on the lazy delegate and also
 * directly in onCreate.
 */
package bcc.sapphire.screens.introduction.info.contact

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import bcc.sapphire.R
import bcc.sapphire.databinding.ActivityInfoContactsBinding
import bcc.sapphire.databinding.LayoutContactBinding
import kotlin.LazyThreadSafetyMode

class ContactActivity : AppCompatActivity() {
    // The binding root becomes the content view as soon as the activity is created
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInfoContactsBinding.inflate(layoutInflater)
    }.also { lazyBinding ->
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            setContentView(lazyBinding.value.root)
        } else {
            // launchWhenCreated suspends until the activity is CREATED, then reads
            // lazyBinding.value, which inflates the layout if onCreate has not already done so.
            lifecycle.coroutineScope.launchWhenCreated {
                setContentView(lazyBinding.value.root)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding inflates the layout. LazyThreadSafetyMode.NONE means binding
        // must only be read on the main thread.
        setContentView(binding.root)

        // Each view is appended with addView in list order, so this list defines the on-screen
        // order: a header, then its contacts, with divider() placed between neighbouring rows of
        // the last section.
        listOf<View>(
            header(R.string.starbusiness_call),

            contact(
                contactImage = R.drawable.call_center_phone,
                title = R.string.starbusiness_call_centre,
                description = R.string.starbusiness_support_internet_bank_available,
                uriString = "tel:000",
                intentAction = Intent.ACTION_DIAL
            ),

            header(R.string.starbusiness_write),

            contact(
                contactImage = R.drawable.ic_whatsapp_logo,
                title = R.string.starbusiness_whatsapp,
                description = R.string.starbusiness_call_center_number,
                uriString = "https://wa.me/" + getString(R.string.starbusiness_call_center_number)
            ),

            header(R.string.starbusiness_look_at),

            contact(
                contactImage = R.drawable.web_site,
                title = R.string.starbusiness_site,
                description = R.string.starbusiness_bcc_site,
                uriString = "https://" + getString(R.string.starbusiness_bcc_site)
            ),
            divider(),

            contact(
                contactImage = R.drawable.facebook,
                title = R.string.starbusiness_facebook,
                description = R.string.starbusiness_bcc_facebook,
                uriString = "https://" + getString(R.string.starbusiness_bcc_facebook)
            ),
            divider(),

            contact(
                contactImage = R.drawable.ic_instagram_logo,
                title = R.string.starbusiness_instagram,
                description = R.string.starbusiness_bcc_instagram,
                uriString = "https://" + getString(R.string.starbusiness_bcc_instagram_url)
            ),
            divider(),

            contact(
                contactImage = R.drawable.vk,
                title = R.string.starbusiness_vk,
                description = R.string.starbusiness_bcc_vk,
                uriString = "https://" + getString(R.string.starbusiness_bcc_vk)
            ),
            divider(),

            contact(
                contactImage = R.drawable.ic_youtube,
                title = R.string.starbusiness_contact_youtube,
                description = R.string.starbusiness_contact_youtube_description,
                uriString = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"
            ),

            ).forEach(binding.containerLayout::addView)
    }

    /**
     * Builds a section title styled through a ContextThemeWrapper with R.style.TextHeader. The
     * view spans the full width and is as tall as its text.
     */
    private fun header(@StringRes titleId: Int): TextView {
        return TextView(
            ContextThemeWrapper(this, R.style.TextHeader)
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            setText(titleId)
        }
    }

    private fun contact(
        @DrawableRes contactImage: Int,
        title: Int,
        description: Int,
        uriString: String,
        intentAction: String = Intent.ACTION_VIEW
    ): ConstraintLayout {
        return LayoutContactBinding.inflate(
            layoutInflater,
            binding.containerLayout,
            false
        ).apply {
            contactImageView.setImageResource(contactImage)
            contactTitleTextView.setText(title)
            contactDetailsTextView.setText(description)

            // The intent is built on each tap from the captured action and uriString.
            root.setOnClickListener {
                startActivity(
                    Intent(
                        intentAction,
                        Uri.parse(uriString)
                    )
                )
            }
        }.root
    }

    /**
     * Draws a 1dp horizontal line. The height is converted to pixels and truncated, for example
     * density 2.75 gives 2.75.toInt() = 2 px, and density 1.0 gives 1 px.
     */
    private fun divider(): View {
        return View(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (1 * resources.displayMetrics.density).toInt()
            )

            background = ColorDrawable(
                ContextCompat.getColor(
                    this@ContactActivity,
                    R.color.bg_pale_grey_four
                )
            )
        }
    }
}
