/*
 * Builds a vertical control with an image button above a centered title, plus an optional numeric
 * badge painted on the view's overlay. Construction creates both children and reads the
 * SubtitleButton styleable attributes for the image, title, tint and square button size. The color
 * setters tint the button background, the image and the title together. setBadge replaces the
 * overlay content with one BadgeDrawable, and removeBadge clears it. All sizes are dp constants
 * converted to pixels with the screen density.
 */
package bcc.sapphire.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import bcc.sapphire.R

import kz.landavo.business.log.Log

class SubtitleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned once in initViews during construction, so every public setter can rely on it.
     */
    private lateinit var button: ImageButton
    private lateinit var title: TextView

    init {
        initViews(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Both children receive the same attrs and default style as this layout, so standard
     * attributes written on the tag also reach them.
     */
    private fun initViews(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // The title text size is given in sp, so it scales with the user's font setting.
        button = ImageButton(context, attrs, defStyleAttr, defStyleRes).asSubtitleImageButton()

        title = TextView(context, attrs, defStyleAttr, defStyleRes).apply {
            setTextColor(context.getColorInt(android.R.color.white))
            gravity = Gravity.CENTER_HORIZONTAL
            setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TITLE_SIZE)
        }

        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // With density 2.0, 3 dp becomes 6 px; the bottom padding is left at zero.
        val padding = DEFAULT_PADDING.dip().toInt()
        setPadding(padding, padding, padding, 0)

        addView(button)
        addView(title)
        // addView fills in LinearLayout.LayoutParams, so this cast holds.
        val params = title.layoutParams as LayoutParams

        params.setMargins(0, DEFAULT_TITLE_MARGIN.dip().toInt(), 0, 0)

        title.layoutParams = params

        // Each attribute is optional, and a missing one leaves the default set above.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubtitleButton, 0, 0)
        val buttonDrawable = typedArray.getDrawable(R.styleable.SubtitleButton_buttonDrawable)
        if (buttonDrawable != null) {
            button.setImageDrawable(buttonDrawable)
        }
        val buttonTitle = typedArray.getText(R.styleable.SubtitleButton_buttonTitle)
        if (buttonTitle != null) {
            title.text = buttonTitle
        }
        val buttonColor = typedArray.getColorStateList(R.styleable.SubtitleButton_buttonColor)
        if (buttonColor != null) {
            setColor(buttonColor)
        }
        // The background size defaults to 48 dp and is applied to both width and height.
        val bgSize = typedArray.getDimension(R.styleable.SubtitleButton_buttonBgSize, DEFAULT_BUTTON_SIZE.dip()).toInt()
        button.layoutParams = LayoutParams(bgSize, bgSize)
        typedArray.recycle()
    }

    fun setDrawable(drawable: Drawable) {
        button.setImageDrawable(drawable)
    }

    fun setDrawable(drawableId: Int) {
        button.setImageResource(drawableId)
    }

    fun setTitle(titleId: Int) {
        title.setText(titleId)
    }

    /**
     * ImageView.setColorFilter(int) tints the image with SRC_ATOP, while MULTIPLY on the
     * background darkens it toward the color.
     */
    fun setColor(color: Int) {
        Log.d("SubtitleButtonLogcat", "setColor: ${Color.red(color)}${Color.green(color)}${Color.blue(color)}")
        button.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        button.setColorFilter(color)
        title.setTextColor(color)
    }

    /**
     * Zero or any negative number removes the badge instead of drawing it.
     */
    fun setBadge(number: Int) {
        if (number < 1) {
            removeBadge()
            return
        }
        // The badge is 17 dp square, its right edge 3 dp past the button's right edge, and its top
        // at 0. At density 2 with button.right = 102, this gives left 74, right 108 and bottom 34.
        val size = DEFAULT_BADGE_SIZE.dip()
        val rect = RectF().apply {
            left = button.right - size + DEFAULT_PADDING.dip()
            right = button.right + DEFAULT_PADDING.dip()

            top = 0f
            bottom = top + size
        }
        val drawable = BadgeDrawable(
            number,
            DEFAULT_BADGE_NUMBER_SIZE.dip(),
            rect,
            context.getColorInt(R.color.green_light),
            context.getColorInt(android.R.color.white)
        )
        // Clearing first keeps at most one badge in the overlay.
        overlay.clear()
        overlay.add(drawable)
        invalidate()
    }

    fun removeBadge() {
        overlay.clear()
    }

    private fun ImageButton.asSubtitleImageButton(): ImageButton {
        background = AppCompatResources.getDrawable(context, R.drawable.shape_subtitle_button_bg)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        return this
    }

    /**
     * Converts a dp count to pixels, for example 48 dp at density 3 gives 144 px.
     */
    private fun Int.dip() = (this * context.resources.displayMetrics.density)

    private fun Context.getColorInt(colorRes: Int) = ContextCompat.getColor(this, colorRes)

    /**
     * The button color is resolved once against this layout's current drawableState, with 0
     * (transparent) as the fallback. The title gets the whole list, so it keeps following state
     * changes.
     */
    private fun setColor(colorStateList: ColorStateList) {
        val color = colorStateList.getColorForState(drawableState, 0)
        button.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        button.setColorFilter(color)
        title.setTextColor(colorStateList)
    }

    /**
     * Draws inside the fixed badgeRect it is given, not inside its own bounds.
     */
    private class BadgeDrawable(
        private val number: Int,
        private val numberTextSize: Float,
        private val badgeRect: RectF,
        @ColorInt private val badgeColor: Int,
        @ColorInt private val textColor: Int
    ) : Drawable() {
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            textSize = numberTextSize
            color = textColor
        }

        private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = badgeColor
        }

        /**
         * Numbers above 99 show their first two digits plus a dot, so 150 becomes "15.". The
         * baseline sits 0.4 × text size above the bottom: with 22 px text and bottom 34, that is
         * 25.2.
         */
        override fun draw(canvas: Canvas) {
            canvas.drawOval(badgeRect, shapePaint)
            canvas.drawText(
                if (number <= BADGE_MAX_FIT_NUMBER) number.toString() else number.toString().take(2) + ".",
                badgeRect.centerX(),
                badgeRect.bottom - numberTextSize * TEXT_BASELINE_RATIO,
                textPaint
            )
        }

        /**
         * Alpha and color filter requests are ignored.
         */
        override fun setAlpha(alpha: Int) = Unit

        override fun setColorFilter(colorFilter: ColorFilter?) = Unit

        @Suppress("DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.OPAQUE

    }
}

/**
 * The largest number the badge shows in full.
 */
private const val BADGE_MAX_FIT_NUMBER = 99
private const val TEXT_BASELINE_RATIO = 0.4f

/**
 * Values 198 to 204 are dp, except DEFAULT_TITLE_SIZE, which is sp.
 */
private const val DEFAULT_BUTTON_SIZE = 48
private const val DEFAULT_TITLE_SIZE = 11f
private const val DEFAULT_PADDING = 3

private const val DEFAULT_BADGE_SIZE = 17
private const val DEFAULT_BADGE_NUMBER_SIZE = 11
private const val DEFAULT_TITLE_MARGIN = 8
