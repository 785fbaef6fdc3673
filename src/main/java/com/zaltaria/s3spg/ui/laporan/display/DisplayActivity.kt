/*
 * Shows the display list screen, where the bottom menu's new button opens an outlet picker leading
 * to the add screen, and the floating button goes back.
 */
package com.zaltaria.s3spg.ui.laporan.display

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zaltaria.s3spg.databases.DB
import com.zaltaria.s3spg.databinding.ActivityDisplayBinding
import com.zaltaria.s3spg.databinding.BottomLayoutStockBinding

class DisplayActivity:AppCompatActivity() {
    private lateinit var binding: ActivityDisplayBinding
    private lateinit var bindingbotom: BottomLayoutStockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayBinding.inflate(layoutInflater)
        // menuLayout is an included layout inside the main binding, so it is taken after inflate.
        bindingbotom=binding.menuLayout
        setContentView(binding.root)

        bindingbotom.infoMenu.text="List Display"

        bindingbotom.btnStockNew.setOnClickListener {
            // Asks for one of the approved focus outlets, then opens AddDisplayActivity for it
            // under request code 1.
            val outlets = DB.getInstance(this)?.getOutletFocus().orEmpty().filter { it.outletFocus?.approved == 1 }
            // A null database gives an empty list and an empty dialog; labels keep the outlets'
            // order, so index i picks the matching outlet.
            AlertDialog.Builder(this).setTitle("Pilih Outlet").setItems(outlets.map { it.outletName }.toTypedArray()) { _, i ->
                val intent=Intent(this,AddDisplayActivity::class.java)
                intent.putExtra("outlet", outlets[i])
                startActivityForResult(intent,1)
            }.show()

        }
        binding.fab.setOnClickListener {
            onBackPressed()
        }
    }

}
