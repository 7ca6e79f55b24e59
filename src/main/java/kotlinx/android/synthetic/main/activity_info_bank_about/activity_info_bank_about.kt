/*
 * Provides typed lookups for the bank branch detail screen: text fields for name, address, hours,
 * phone and distance, a map view, a bottom sheet, a floating action button, and back, call and
 * progress controls. Each property reads the view from the current content view on every call and
 * throws if it is absent.
 */
package kotlinx.android.synthetic.main.activity_info_bank_about

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import bcc.sapphire.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yandex.mapkit.mapview.MapView

val Activity.about: TextView get() = findViewById<TextView>(R.id.about)!!
val Activity.address: TextView get() = findViewById<TextView>(R.id.address)!!
/**
 * The declared type is the MapKit MapView imported above, so the element under this id must be
 * that class or the cast fails.
 */
val Activity.atmAboutYandexMapView: MapView get() = findViewById<MapView>(R.id.atmAboutYandexMapView)!!
val Activity.bottom_sheet: LinearLayout get() = findViewById<LinearLayout>(R.id.bottom_sheet)!!
val Activity.button_back: ImageView get() = findViewById<ImageView>(R.id.button_back)!!
val Activity.call: LinearLayout get() = findViewById<LinearLayout>(R.id.call)!!
val Activity.distance: TextView get() = findViewById<TextView>(R.id.distance)!!
val Activity.fab: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.fab)!!
val Activity.name: TextView get() = findViewById<TextView>(R.id.name)!!
val Activity.phone: TextView get() = findViewById<TextView>(R.id.phone)!!
val Activity.progress_bar: ProgressBar get() = findViewById<ProgressBar>(R.id.progress_bar)!!
val Activity.toolbar_background: FrameLayout get() = findViewById<FrameLayout>(R.id.toolbar_background)!!
val Activity.working_time: TextView get() = findViewById<TextView>(R.id.working_time)!!
