/*
 * Pairs a seek bar with a text label that shows the chosen value and follows the thumb.
 * Construction inflates the layout and colours the label; onFinishInflate then shows minValue and
 * installs the listener that moves and rewrites the label. setMinMaxValue shifts the range so the
 * bar starts at zero while the label adds minValue back.
 */
package bcc.sapphire.screens.common

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import bcc.sapphire.R

import kotlinx.android.synthetic.main.seekbar_custom_view.view.*

class SeekBarCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.seekbar_custom_view, this)
        // indicatorColor colours the label, defaulting to the green colour resource; the array is
        // recycled even if reading fails.
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.SeekBarCustomView)
        try {
            (rootView.seekBarText as TextView).setTextColor(attrsArray.getColor(R.styleable.SeekBarCustomView_indicatorColor, ContextCompat.getColor(context, R.color.green)))
        } finally {
            attrsArray.recycle()
        }
    }

    var minValue = 0
    override fun onFinishInflate() {
        super.onFinishInflate()
        with(seekBarText) {
            text = minValue.toString()
        }

        val size = Point()
        // Screen width in pixels, used as the right bound for the label.
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getSize(size)
        val width = size.x

        // Read here: inside with(customSeekBar) the property would be looked up under the bar itself.
        val seekBarText = this.seekBarText
        with(customSeekBar) {
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // not implements
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // not implements
                }

                // Keeps the value label above the thumb and inside the screen width
                override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
                    val progress = progressValue
                    // Thumb position along the track minus a thumb offset at each end, in integer
                    // math: width 1000, thumbOffset 20, progress 50, max 100 gives 960*50/100 =
                    // 480.
                    val fraction = (seekBar.width - seekBar.thumbOffset * 2) * progress / seekBar.max
                    var textX = fraction - seekBarText.width / 2


                    // With a 100 px label, centring gives 430, which fits a 1080 px screen and is
                    // nudged to 446; a label crossing the right edge is pinned 16 px inside it
                    // instead.
                    if (textX + seekBarText.width > width) {
                        textX = width - seekBarText.width - 16
                    } else {
                        textX += 16
                    }

                    if (textX < 0) {
                        textX = 16
                    }

                    seekBarText.text = (progress + minValue).toString()
                    seekBarText.x = textX.toFloat()
                }
            })
        }
    }


    fun setMinMaxValue(minValue: Int, maxValue: Int) {
        this.minValue = minValue
        // Min 10 and max 50 give a bar of 0..40, and progress 0 then shows 10.
        customSeekBar.max = maxValue - minValue
        seekBarText.text = (customSeekBar.progress + minValue).toString()
    }

    // Reads the label text. The label is refreshed in onProgressChanged and in setMinMaxValue,
    // so it always shows progress plus minValue.
    fun getProgressValue(): Int {
        return seekBarText.text.toString().toInt()
    }

}
