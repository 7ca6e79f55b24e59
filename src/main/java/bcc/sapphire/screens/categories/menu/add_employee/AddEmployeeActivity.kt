/*
 * Hosts the add-employee screen by placing an AddEmployeeFragment in its container, passing along
 * the intent's "change" flag, which is false when the extra is absent.
 */
package bcc.sapphire.screens.categories.menu.add_employee

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import bcc.sapphire.R

class AddEmployeeActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_employee)
        AddEmployeeFragment().apply {
            arguments = Bundle().apply {
                putBoolean("change", intent.getBooleanExtra("change", false))
            }
        }.replaceFragment(supportFragmentManager, R.id.add_employee_container)
    }
}
