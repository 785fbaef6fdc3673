package com.zaltaria.s3spg.ui.laporan.display

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaltaria.s3spg.databinding.ActivityDisplayBinding
import com.zaltaria.s3spg.databinding.BottomLayoutStockBinding

class DisplayActivity:AppCompatActivity() {
    private lateinit var binding: ActivityDisplayBinding
    private lateinit var bindingbotom: BottomLayoutStockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayBinding.inflate(layoutInflater)
        // Must follow inflate, because menuLayout is the bottom layout included inside binding.
        bindingbotom=binding.menuLayout
        setContentView(binding.root)

        bindingbotom.infoMenu.text="List Display"

        bindingbotom.btnStockNew.setOnClickListener {
            val intent=Intent(this,AddDisplayActivity::class.java)
            // Opens AddDisplayActivity under request code 1.
            startActivityForResult(intent,1)

        }
        // The fab acts as back navigation and closes this screen.
        binding.fab.setOnClickListener {
            onBackPressed()
        }
    }

}
