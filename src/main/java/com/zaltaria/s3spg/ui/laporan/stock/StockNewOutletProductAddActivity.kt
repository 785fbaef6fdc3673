/*
 * Collects one day's stock count for a single product at a single outlet, pre-filling the form
 * from a stored record and showing yesterdayStock in a side panel for comparison. onCreate reads
 * the product, outlet and read-only flag from the intent, settles the visit date, and calls
 * populateStockKemaren, which fills the panel and then calls rubahData to fill or clear the form.
 * After click wires the listeners, edits to incoming, returns or physical stock rerun textchange,
 * which mirrors the physical count into closing stock and recomputes sell out through
 * hitungSellOut. Saving goes through simpan for validation and then simpanData, which builds a
 * Stock, rechecks sell out and writes it either directly or through a chain that walks back over
 * earlier records.
 */
package com.zaltaria.s3spg.ui.laporan.stock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.github.razir.progressbutton.DrawableButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.zaltaria.s3spg.R
import com.zaltaria.s3spg.databases.DB
import com.zaltaria.s3spg.databinding.ActivityStockNewOutletProductAddBinding
import com.zaltaria.s3spg.helper.ApplicationHelper
import com.zaltaria.s3spg.helper.Konversi
import com.zaltaria.s3spg.helper.MyDate
import com.zaltaria.s3spg.model.AccessToken
import com.zaltaria.s3spg.model.Outlet
import com.zaltaria.s3spg.model.Product
import com.zaltaria.s3spg.model.Stock
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.max

/**
 * Holds the visit date, the record shown in the form (tempStock) and the baseline record
 * (yesterdayStock) as shared state. A date change must go through populateStockKemaren so that all
 * three stay in step.
 */
class StockNewOutletProductAddActivity : AppCompatActivity() {
    private lateinit var binding:ActivityStockNewOutletProductAddBinding

    /**
     * Database handle from DB.getInstance. Every lookup and write uses a safe call on it, so a
     * null handle makes lookups yield null and makes the insertUpdateStock success test false.
     */
    private var data: DB? = null
    /**
     * textchange sets this from the physical-stock field on every pass, and while it is true
     * textchange skips the sell-out recompute.
     */
    private var firstLoad = false
    /**
     * Visit date used by every lookup and in the saved record's id. It comes from the outlet, then
     * today, then the attached stock's date, a loaded record's input date or the picker.
     */
    private var tglKunjungan: Date? = null
    private var readOnly: Boolean = false
    /**
     * Record returned by getStockByProductOutletLastInput for the visit date; its closing stock is
     * the baseline for sell out. It is not cleared when the outlet, product or user id is missing,
     * so it keeps any earlier value.
     */
    private var yesterdayStock: Stock? = null
    /**
     * Either the stock attached to the product or the record that rubahData loads for
     * tglKunjungan. The picker sets it to null so that the new date is queried.
     */
    private var tempStock: Stock? = null
    private var tanggalKemarin: String? = null
    private var token: AccessToken? = null
    private var outlet: Outlet? = null
    private var product: Product? = null
    var calendarView: MaterialCalendarView? = null
    /**
     * Set when the product arrives with a stock record. On save it routes the record through the
     * back-fill chain instead of a single insertUpdateStock call.
     */
    private var notFirst:Boolean = false
    var jalantekan:Boolean = false
    /**
     * hitungSellOut resets this to true on each call and sets it to false when it flags a negative
     * sell out while a previous record exists.
     */
    private var bolehKirim = true

    /**
     * Intent extra keys. Their string values do not follow the constant names, so callers must put
     * extras with these constants rather than with literal keys.
     */
    companion object {
        @JvmField
        var sessionProduct = "outlet"
        @JvmField
        var sessionOutlet = "product"
        @JvmField
        var sessionReadOnly = "ReadOnly"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStockNewOutletProductAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        data = DB.getInstance(this)
        token = data?.getToken()
        // The read-only flag is optional; when it is absent the form stays editable.
        if(intent.getSerializableExtra(sessionReadOnly)!=null) {
            readOnly = intent.getSerializableExtra(sessionReadOnly) as Boolean
        }
        firstLoad = true
        if (intent.getSerializableExtra(sessionProduct) !=null) {
            product= intent.getSerializableExtra(sessionProduct) as Product
        }
        // This code changes only the save button for read-only mode, giving it a label and
        // disabling it.
        if(readOnly){
            binding.fabNew.setText("Read Only")
            binding.fabNew.isEnabled = false
        }
        else {
            binding.fabNew.isEnabled = true
            binding.fabNew.setText("Simpan")
        }
        if (intent.getSerializableExtra(sessionOutlet) !=null) {
            outlet = intent.getSerializableExtra(sessionOutlet) as Outlet
        }
        val c = Calendar.getInstance()
         // The outlet's transaction date takes priority; with no outlet, or an outlet without a
         // date, today is used.
         if(outlet!=null) {
             tglKunjungan = outlet?.tglTransaksi
             binding.infoNamaOutletValue.setText(String.format(": %s", outlet?.outletName))
         }
        if (tglKunjungan == null) {
            tglKunjungan = c.time
        }
        binding.tglPencatatan.setText(tglKunjungan?.let { MyDate.run { it.toStringInt() } })
        if (product != null) {
            binding.infoNamaProdukValue.setText(String.format(": %s-%s", product?.productCode, product?.productName ))
            val test = "<font color='blue'>" + product?.productCode + "-" + product?.productName + "</font>"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.infoStatusProduct.text = Html.fromHtml(String.format("Info Product: %s", test), Html.FROM_HTML_MODE_COMPACT)
            }
            else {
                binding.infoStatusProduct.text= Html.fromHtml(String.format("Info Product: %s", test))
            }

            // A product that carries a stock record switches to edit mode, and its transaction
            // date replaces the visit date before loading. If that record has no transaction date,
            // populateStockKemaren is not called here, so neither the panel nor the form is
            // filled.
            tempStock = product?.stock
            if(tempStock!=null){
                notFirst = true
                if(tempStock?.tglTransaksi !=null){
                    tglKunjungan = tempStock?.tglTransaksi ?: null
                    populateStockKemaren()
                }
            }
            else{
                populateStockKemaren()
            }
        }
        else{
            populateStockKemaren()
        }

        click()
    }

    /**
     * Fills the form from a stored record; with no productListing only the date text changes. When
     * it runs after click has wired the listeners (a date picked later), the listing radio is set
     * before the counts because its listener blanks stock and returns. Each count setText then
     * fires textchange, so stock akhir and sell out are written last to keep the stored values.
     */
    private fun addData(tempStock: Stock) {
        tempStock.run {
            binding.tglPencatatan.setText(tanggalInput)
            if (productListing != null) {
                if (productListing.equals("LISTING", ignoreCase = true)) {
                    binding.listing.isChecked = true
                } else {
                    binding.notlisting.isChecked = true
                }
                binding.itemOos.isChecked = isItemOOS
                binding.itemBundling.isChecked = isItemBundling
                binding.productActive.isChecked = isProductStoreActive
                binding.barangMasuk.setText(barangDatang.toString())
                binding.barangRetur.setText(barangRetur.toString())
                binding.totalStock.setText(stockFisik.toString())
                binding.totalStockAkhir.setText(stockAkhir.toString())
                binding.totalSellOut.setText(sellOut.toString())
                binding.catatan.setText(catatan)
                // The visit date follows the record's input date, so a later save uses that day
                // for its id.
                tglKunjungan = Konversi.StringToDateTime(tempStock.tanggalInput)
            }
        }
    }

    /**
     * Blanks the entry fields for a date with no record. The date text and totalStockAkhir are
     * left as they are.
     */
    private fun clearData() {
        binding.run {
            totalSellOut.setText(null)
            listing.isChecked = false
            notlisting.isChecked = false
            itemOos.isChecked = false
            itemBundling.isChecked = false
            productActive.isChecked = false
            barangMasuk.setText(null)
            barangRetur.setText(null)
            totalStock.setText(null)
            catatan.setText(null)
        }
    }

    /**
     * Chooses what the form shows: the held record, else a lookup by product, outlet, user and
     * exact visit date, else an empty form. The lookup runs only when both product and outlet are
     * present, and a null userId is passed on unchanged.
     */
    private fun rubahData() {
        if (tempStock!=null) {
            addData (tempStock!!)
        }
        else {
            if (product != null && outlet != null) {
                tempStock = outlet?.id?.let { oID ->
                    product?.id?.let { pid ->
                        data?.getStockByProductOutletDate(pid, oID, token?.userId, tglKunjungan)
                    }
                }
            }
            if(tempStock!=null) {
                addData (tempStock!!)
            }
            else {
                clearData()
            }
        }
    }

    /**
     * Loads the panel from the record that getStockByProductOutletLastInput returns for the visit
     * date, showing "-" for every value when there is none, then refreshes the form through
     * rubahData. It must run after tglKunjungan changes, because textchange and simpanData read
     * yesterdayStock.
     */
    private fun populateStockKemaren() {
        if (outlet!=null) {
            if (product != null) {
                // All three ids must be present for the lookup; otherwise yesterdayStock keeps its
                // previous value.
                yesterdayStock = product?.id?.let { pid ->
                    outlet?.id?.let { oID ->
                        token?.userId?.let { uID ->
                            data?.getStockByProductOutletLastInput(pid, oID, uID, tglKunjungan)
                        }
                    }
                }
            }
        }
        if (yesterdayStock != null) {
            binding.infoStockInYesterdayValue.setText(String.format(": %d", yesterdayStock?.barangDatang))
            binding.infoStockYesterdayValue.setText(String.format(": %d", yesterdayStock?.stockFisik))
            binding.infoReturYesterdayValue.setText(String.format(": %d", yesterdayStock?.barangRetur))
            binding.infoSellOutYesterdayValue.setText(String.format(": %d", yesterdayStock?.sellOut))
            binding.infoCancelYesterdayValue.setText(String.format(": %d", yesterdayStock?.barangCancel))
            binding.infoTotalStockYesterdayValue.setText(String.format(": %d", yesterdayStock?.stockAkhir))
            binding.infoTanggalValue.setText(String.format(": %s", yesterdayStock?.tanggalInput))
        } else {
            binding.infoStockInYesterdayValue.setText(String.format(": %s", "-"))
            binding.infoStockYesterdayValue.setText(String.format(": %s", "-"))
            binding.infoReturYesterdayValue.setText(String.format(": %s", "-"))
            binding.infoSellOutYesterdayValue.setText(String.format(": %s", "-"))
            binding.infoCancelYesterdayValue.setText(String.format(": %s", "-"))
            binding.infoTotalStockYesterdayValue.setText(String.format(": %s", "-"))
            binding.infoTanggalValue.setText(String.format(": %s", "-"))
        }
        rubahData()
    }

    /**
     * Validates the form and hands the parsed values to simpanData. The save button is locked
     * first, and closeProgressLogin unlocks it when any check fails.
     */
    fun simpan(){
        ApplicationHelper.lockView(binding.fabNew)
        // Reset errors.
        binding.totalStock.error = null
        binding.barangMasuk.error = null
        binding.barangRetur.error = null
        binding.infoProductListing.error = null
        binding.listnama.error = null
        ApplicationHelper.hideSoftKeyboard(this)

        var cancel = false
        var focusView: View? = null

        // Only the first failing check is flagged on each pass. The order is: no listing choice,
        // then, for a listed product, incoming, physical stock, returns, and finally product and
        // outlet both missing. A product marked not listing skips the number checks.
        if (!binding.listing.isChecked && !binding.notlisting.isChecked){
            binding.infoProductListing.error = getString(R.string.error_field_required)
            focusView = binding.catatan
            cancel = true
        }
        else if (binding.listing.isChecked){
            if (!ApplicationHelper.isValidNumber(binding.barangMasuk.editableText.toString())){
                binding.barangMasuk.error = getString(R.string.error_field_required_number)
                focusView = binding.barangMasuk
                cancel = true
            }
            else if (!ApplicationHelper.isValidNumber(binding.totalStock.editableText.toString())) {
                binding.totalStock.error = getString(R.string.error_field_required)
                focusView = binding.totalStock
                cancel = true
            }
            else if (!ApplicationHelper.isValidNumber(binding.barangRetur.editableText.toString())) {
                binding.barangRetur.error = getString(R.string.error_field_required)
                focusView = binding.barangRetur
                cancel = true
            }
            else if (product == null && outlet == null){
                binding.listnama.error = "Product atau Outlet tidak terdaftar hubungi IT"
                focusView = binding.catatan
                cancel = true
            }
        }

        if (cancel) {
            closeProgressLogin(binding.fabNew)
            focusView?.requestFocus()
        } else {
            // These parses expect numeric text: the not-listing listener writes 0 into stock and
            // returns, and textchange fills totalStockAkhir and totalSellOut. Only incoming falls
            // back to 0 when it is empty.
            val totalStockSIP = Integer.parseInt(binding.totalStock.editableText.toString())
            val totalStockDatangSIP = binding.barangMasuk.editableText.toString().toIntOrNull() ?: 0
            val totalStockReturSIP = Integer.parseInt(binding.barangRetur.editableText.toString())
            val totalStockAkhir = Integer.parseInt(binding.totalStockAkhir.editableText.toString())
            val totalSellOut = Integer.parseInt(binding.totalSellOut.editableText.toString())
            val catatanstock = binding.catatan.editableText.toString()
            var isListing = "NOT LISTING"
            if (binding.listing.isChecked) {
                isListing = "LISTING"
            }
            simpanData(
                totalStockSIP, totalStockDatangSIP, totalStockReturSIP, binding.itemBundling.isChecked, binding.itemOos.isChecked, binding.productActive.isChecked, isListing, catatanstock, totalStockAkhir, totalSellOut
             )
        }
    }

    /**
     * Replaces the button label with a white, centred spinner; a null button is ignored.
     */
    private fun showProgressLogin(button: Button?) {
        if (button != null) {
            button.showProgress{
                progressColor = Color.WHITE
                gravity = DrawableButton.GRAVITY_CENTER
            }
        }
    }

    /**
     * Restores the save label and unlocks the button that simpan locked. releaseView runs even
     * when the button is null.
     */
    private fun closeProgressLogin(button: Button?){
        if (button != null) {
            button.hideProgress(R.string.simpan)
        }
        ApplicationHelper.releaseView(button)
    }

    /**
     * Wires every listener. It is called at the end of onCreate, after the first load, so the
     * initial form fill does not pass through these listeners.
     */
    fun click(){
        binding.fab.setOnClickListener { onBackPressed() }
        binding.fabNew.setOnClickListener { simpan()  }
        binding.pilihTanggal.setOnClickListener{
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.pilihTanggal.windowToken, 0)
            pilihTanggal()
        }
        // Checking out-of-stock forces stock and incoming to 0 and locks the stock field.
        // Unchecking unlocks it and blanks a stock of 0 or less so that a real count must be
        // typed. strStock is read before these writes, so it holds the value from before the
        // toggle.
        binding.itemOos.setOnCheckedChangeListener { buttonView, isChecked ->
            val strStock = binding.totalStock.text.toString().trim { it <= ' ' }
                if (buttonView?.id == R.id.itemOos) {
                    if (isChecked) {
                        binding.totalStock.setText("0")
                        binding.barangMasuk.setText("0")
                        binding.totalStock.isEnabled = false
                        binding.barangMasuk.isEnabled = true
                    } else {
                        binding.totalStock.isEnabled = true
                        binding.barangMasuk.isEnabled = true
                        if (!strStock.equals("",ignoreCase = true)) {
                            if (strStock.toInt() <= 0) {
                                binding.totalStock.setText(null)
                            }
                        }
                    }
                }
        }
        binding.totalStock.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.totalStock.setSelectAllOnFocus(true)
            }
        }
        binding.barangRetur.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.barangRetur.setSelectAllOnFocus(true)
            }
        }
        binding.barangMasuk.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.barangMasuk.setSelectAllOnFocus(true)
            }
        }
        // Not listing hides the detail block and zeroes stock and returns, which lets simpan parse
        // them without validating.
        binding.notlisting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.infoDetail.visibility = View.GONE
                binding.totalStock.setText("0")
                binding.barangRetur.setText("0")
            }
        }
        // Listing shows the details, clears out-of-stock and blanks stock and returns so that they
        // must be entered.
        binding.listing.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.infoDetail.visibility = View.VISIBLE
                binding.itemOos.isChecked = false
                binding.totalStock.setText(null)
                binding.barangRetur.setText(null)
            }
        }
        // Each of the three count fields reruns textchange on every text change.
        binding.barangMasuk.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                textchange()
            }
        })
        binding.barangRetur.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                textchange()
            }
        })
        binding.totalStock.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                textchange()

            }
        })
        // A second watcher keeps out-of-stock in step with the count: a count of 0 or less checks
        // it. That check rewrites stock as "0" and fires this watcher again, which now takes the
        // checked branch and stops because the value is not positive. A positive count unchecks
        // it.
        binding.totalStock.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val strS = binding.totalStock.text.toString().trim { it <= ' ' }
                    if (!strS.equals("",ignoreCase = true)) {
                        if (!binding.itemOos.isChecked) {
                            if (strS.toInt() <= 0) {
                                binding.itemOos.isChecked = true
                            }
                        } else {
                            if (strS.toInt() > 0) {
                                binding.itemOos.isChecked = false
                            }
                        }
                    }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
            }
        })
    }

    /**
     * Recomputes closing stock and sell out from the current fields and yesterdayStock, treating a
     * blank or non-numeric field as 0. The physical-stock check runs last and always sets
     * firstLoad, so sell out is recomputed only when that field has text.
     */
    fun textchange() {
        var totalstockkemarin = 0
        var stockdatang = 0
        var stockretur = 0
        var adaStockKemarin = false
        if (yesterdayStock!=null) {
            adaStockKemarin=true
                totalstockkemarin= yesterdayStock?.stockAkhir?:0
        }
        if (!binding.barangMasuk.editableText.toString().equals("",ignoreCase = true)) {
            firstLoad=false
            if (ApplicationHelper.isValidNumber(binding.barangMasuk.editableText.toString())) {
                stockdatang = Integer.parseInt(binding.barangMasuk.editableText.toString())
            }
        }
        if (!binding.barangRetur.editableText.toString().equals("", ignoreCase = true)) {
            firstLoad=false
            if(ApplicationHelper.isValidNumber(binding.barangRetur.editableText.toString())) {
                stockretur = Integer.parseInt(binding.barangRetur.editableText.toString())
            }
        }
        var totalAkhir: Int
        if (!binding.totalStock.editableText.toString().equals("",ignoreCase = true)) {
            firstLoad=false
            if (ApplicationHelper.isValidNumber(binding.totalStock.editableText.toString())) {
                totalAkhir = Integer.parseInt(binding.totalStock.editableText.toString())
            }  else totalAkhir = 0
        } else {
            totalAkhir = 0
            firstLoad = true
        }
        // Closing stock simply mirrors the physical count: typing 40 sets it to 40 whatever the
        // incoming or return counts are.
        binding.totalStockAkhir.setText(totalAkhir.toString())
        if(!firstLoad) {
            val totalAkhir2 =
                hitungSellOut(stockdatang, stockretur, totalAkhir, totalstockkemarin, adaStockKemarin)
            binding.totalSellOut.setText(totalAkhir2.toString())
        }
    }

    // Computes sell out from the previous closing stock and shows a warning when the numbers don't add up
    private fun hitungSellOut(brgmsk: Int, brgretur:Int, stock:Int, barangkemarin:Int, adastockkemarin:Boolean):Int {
        var hasil = 0
        bolehKirim = true
        // With a positive previous closing stock, sell out = previous - (stock - incoming +
        // returns). For example, 50 previous, 20 in, 5 returned and 40 counted gives 50 - 25 = 25.
        if (barangkemarin>0) {
            hasil=barangkemarin-(stock-brgmsk+brgretur)
            // A negative result is flagged only when the caller reports a previous record;
            // otherwise the warning views keep whatever state they had.
            if (adastockkemarin) {
                if (hasil < 0) {
                    var pesan = "Hitung ulang stock"
                    var err = "jumlah stock tidak normal"
                    // Whenever hasil is negative, the previous closing stock is below stock -
                    // incoming + returns, so the second note is always appended. The first note is
                    // added as well when incoming exceeds returns.
                    if (stock>stock-brgmsk+brgretur){
                        err +="\nStock sebelumya:"+barangkemarin+" sekarang:"+stock+" Cek Stock Akhir"
                    }
                    if (barangkemarin<stock-brgmsk+brgretur){
                        err +="\nStock sebelumya:"+barangkemarin+" sekarang:"+stock+" Cek Stock sebelumya"
                    }
                    binding.textWarning.text=pesan + err
                    binding.textWarning.visibility=LinearLayout.VISIBLE
                    binding.textWarningBawah.text=pesan + err
                    binding.textWarningBawah.visibility=LinearLayout.VISIBLE
                    bolehKirim =false
                }
                else {
                    binding.textWarning.text=null
                    binding.textWarning.visibility=LinearLayout.GONE
                    binding.textWarningBawah.text=null
                    binding.textWarningBawah.visibility=LinearLayout.GONE
                }
            }
        }
        else {
            // Without a positive previous closing stock, the result is incoming - returns - stock.
            // For example, 10 in, 2 returned and 5 counted gives 3, while 0 in and 8 counted gives
            // -8.
            hasil= (brgmsk-brgretur)-stock
            // When a previous record exists, a negative value is kept and clears bolehKirim. With
            // no previous record it only warns and is clamped to 0, treating the entry as a first
            // input.
            if(hasil < 0 ) {
                if (adastockkemarin) {
                    var pesan = "cek stock sebelumnya!\ndata tidak dapat diproses karena sellout "+ hasil
                    bolehKirim =false
                    binding.textWarning.text=pesan
                    binding.textWarning.visibility=LinearLayout.VISIBLE
                    binding.textWarningBawah.text=pesan
                    binding.textWarningBawah.visibility=LinearLayout.VISIBLE

                }
                else{
                    var pesan = "Tidak ada stock dihari sebelumnya\n yakin ini pertama input data??"
                    binding.textWarning.text=pesan
                    binding.textWarning.visibility=LinearLayout.VISIBLE
                    binding.textWarningBawah.text=pesan
                    binding.textWarningBawah.visibility=LinearLayout.VISIBLE
                    hasil = 0
                }
            }
            else{
                binding.textWarning.text=null
                binding.textWarning.visibility=LinearLayout.GONE
                binding.textWarningBawah.text=null
                binding.textWarningBawah.visibility=LinearLayout.GONE
            }
        }
        return hasil
    }

    /**
     * Builds the Stock to save and picks a write path from the rechecked sell out. A negative
     * value asks for confirmation before the back-fill chain; otherwise the record is saved
     * directly, or through the chain when the product came with a record. Any exception is logged,
     * shown in a toast and unlocks the save button.
     */
    private fun simpanData(totalStockSIP:Int, totalStockDatangSIP:Int, totalStockReturSIP:Int, bundling:Boolean
                           , OOS: Boolean, listActive:Boolean, listing:String, catatan: String
                           ,totalStockAkhir:Int, totalselOut:Int) {
        try {
            // Outlet id, product id and area id are all required; the later !! reads rely on this
            // check.
            if(outlet?.id!=null && product?.id!=null && outlet?.areaId!=null) {
                var stock  = Stock()
                var dtFicker = SimpleDateFormat("yyyyMMdd")
                var dtFick = SimpleDateFormat("yyyy-MM-dd")
                var m1 = token?.userId?.toInt()
                // The id joins the visit date as yyyyMMdd with the outlet, product and user ids,
                // with no separators.
                stock.id = String.format("%s%s%s%s", dtFicker.format(tglKunjungan), outlet?.id, product?.id, m1)
                // spgId is set only when a user id was converted.
                m1?.let { stock.spgId = it }
                stock.tglTransaksi = tglKunjungan
                stock.idOutlet = outlet?.id!!
                stock.areaId = outlet?.areaId!!
                stock.idProduct = product?.id!!
                stock.stockFisik = totalStockSIP
                stock.setStockAkhir(totalStockAkhir)
                stock.barangDatang = totalStockDatangSIP

                stock.isItemBundling = bundling
                stock.isItemOOS = OOS
                stock.isProductStoreActive = listActive
                stock.setProductListing(listing)
                stock.lastInput = 1
                stock.setSalesStatus("ON")
                stock.catatan = catatan
                stock.barangRetur =totalStockReturSIP
                stock.tanggalCreate = dtFick.format(Calendar.getInstance().time)
                var isThereStockYesterday = false
                // When yesterdayStock exists and its input date differs from the new record's, its
                // figures are copied into the new record's previous-day fields before the recheck.
                if(yesterdayStock!=null){
                    if (!yesterdayStock?.tanggalInput.equals(stock.tanggalInput,true))
                       stock.UpdateStock (updateYesterday (stock, yesterdayStock!!))
                    isThereStockYesterday =true
                }
                // Sell out is rechecked with the physical count as closing stock against
                // stockAkhirKemarin, and this call also refreshes the warning views.
                var hasilsellout = hitungSellOut(stock.barangDatang,stock.barangRetur,
                                                 stock.stockAkhir,stock.stockAkhirKemarin, (isThereStockYesterday))
                if (hasilsellout < 0) {
                    val builder = AlertDialog.Builder(this)
                    // The message shows the sell-out value taken from the form, not hasilsellout.
                    val word = "<span style style='color:red'>SellOut Minus" + totalselOut + "</span><br>yakin kirim data?!<br>stock dan sellout dihari sebelumnya akan direvisi"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        builder.setTitle("WARNING")
                        builder.setMessage(Html.fromHtml(word, Html.FROM_HTML_MODE_COMPACT))
                    }
                    else {
                        builder.setTitle("WARNING")
                        builder.setMessage(Html.fromHtml(word))
                    }
                    // Confirming runs the back-fill chain, which writes the record and raises
                    // earlier closing stocks where needed. It then calls deleteOnMobileStock and
                    // updateLasInputStock before leaving through onBackPressed.
                    builder.setPositiveButton("Proses") {dialog, which ->
                        var hasilsell =hitungUlangSelloutKemarin(yesterdayStock, stock, hasilsellout)
                        if(hasilsell >= 0){
                            showProgressLogin(binding.fabNew)
                            data?.deleteOnMobileStock(stock)
                                data?.updateLasInputStock(stock)
                                Toast.makeText(this, "Data Tersimpan", Toast.LENGTH_SHORT).show()
                                onBackPressed()
                        }
                        else {
                            Toast.makeText(this, "Error Save Data", Toast.LENGTH_SHORT).show()
                            closeProgressLogin(binding.fabNew)
                        }
                    }
                    // Cancelling or dismissing the dialog only unlocks the button, and nothing is
                    // written.
                    builder.setNegativeButton("Batal") { _, _ -> closeProgressLogin(binding.fabNew) }
                    builder.setOnCancelListener { closeProgressLogin(binding.fabNew) }
                    val dialog: AlertDialog = builder.create()
                    dialog.show()

                }
                else {
                    showProgressLogin(binding.fabNew)
                    // hasilsellout is non-negative in this branch, so abs leaves it unchanged.
                    stock.setSellOut (abs(hasilsellout))
                    stock.barangCancel = 0
                    var test : Boolean

                    // A product that came with a record goes through the back-fill chain, which
                    // recomputes sell out from the raised previous closing stock. Otherwise a
                    // single insertUpdateStock call decides success.
                    if(notFirst) {
                        test=true
                        if(hitungUlangSelloutKemarin(yesterdayStock, stock, hasilsellout)< 0 ) {
                            test= false
                        }
                    }
                    else {
                        test = data?.insertUpdateStock(stock, 1) == true
                    }

                    // On success the activity returns RESULT_OK and closes; on failure the button
                    // is unlocked for another try.
                    if (test) {
                        data?.deleteOnMobileStock(stock)
                        data?.updateLasInputStock(stock)
                        Toast.makeText(this, "Data Tersimpan", Toast.LENGTH_SHORT).show()
                        setResult(RESULT_OK, Intent())
                        finish()
                   } else {
                        Toast.makeText(this, "Error Save Data", Toast.LENGTH_SHORT).show()
                        closeProgressLogin(binding.fabNew)
                    }
                }
            }
            else {
                ApplicationHelper.releaseView(binding.fabNew)
                closeProgressLogin(binding.fabNew)
                Toast.makeText(this, "Tidak Dapat Simpan Data\n Outlet tidak tampil!, silahkan restart Apps", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Log.e("error", "error save" + e.message)
            Toast.makeText(this, "Error Save Data"+ e.message, Toast.LENGTH_SHORT).show()
            closeProgressLogin(binding.fabNew)
        }
    }

    /**
     * Opening stock implied by today's record (closing - incoming + returns), never below the
     * previous closing stock. For example, 40 closing, 20 in and 5 returned gives 25, so a
     * previous 20 becomes 25 while a previous 30 stays 30.
     */
    private fun hitungStockAkhirKemarin(stockYesterday:Stock, stockToday: Stock)=
        (stockToday.stockAkhir- stockToday.barangDatang+stockToday.barangRetur).coerceAtLeast(stockYesterday.stockAkhir)

    /**
     * Reconciles one pair of records. It raises the earlier record's closing stock to the later
     * record's implied opening, recomputes both sell outs clamped at 0, zeroes cancels, copies the
     * earlier figures into the later record and saves the later one. It returns the old minus the
     * new earlier closing, which is 0 or negative: 20 raised to 25 returns -5. With no earlier
     * record it saves the later one and returns 0.
     */
    private fun hitungUlangDataStock(stockYesterday: Stock?, stockToday:Stock, sellout:Int):Int  {
        var selisihak =0
        if (stockYesterday !=null) {
            var stockawal = stockYesterday.stockAkhir
            var stockHariH = stockToday

            // The record before the earlier one supplies the earlier day's opening stock for its
            // sell out; when there is no such record, that opening counts as 0.
            val dataStockYesterday = product?.id?.let { pid ->
                outlet?.id?.let { oID ->
                    token?.userId?.let { uID ->
                        data?.getStockByProductOutletLastInput(pid, oID, uID, stockYesterday.tglTransaksi)
                    }
                }
            }

            stockYesterday.setStockAkhir(hitungStockAkhirKemarin(
                stockYesterday,
                stockToday)
            )
            // For example, with the closing raised to 25, 20 in, 5 returned and 40 closing: 25 +
            // 20 - 5 - 40 = 0.
            stockHariH.setSellOut (max(stockYesterday.stockAkhir+stockHariH.barangDatang-stockHariH.barangRetur-stockHariH.stockAkhir, 0))
            stockYesterday.setSellOut(max((dataStockYesterday?.let {
                hitungStockAkhirKemarin(it, stockYesterday)}?:0
                )+stockYesterday.barangDatang-stockYesterday.barangRetur-stockYesterday.stockAkhir,0))
            stockYesterday.setBarangCancel(0)
            stockToday.setBarangCancel(0)
            stockHariH.UpdateStock(updateYesterday(stockHariH , stockYesterday))
            // Only the later record is written here. The earlier one is written as the later
            // record of the next step, which happens only when its closing stock rose.
            data?.insertUpdateStock(stockHariH, sellout)
            selisihak = stockawal - stockYesterday.stockAkhir
        }
        else
            data?.insertUpdateStock(stockToday, sellout)
        return  selisihak
    }

    /**
     * Walks back one record at a time. While a step raises the earlier closing stock, it fetches
     * the record before that one and repeats with the pair shifted back, passing the negative
     * difference along as sellout. The walk stops at a step whose difference is 0, or where no
     * earlier record exists, and that step's 0 is what every level returns.
     */
    private fun hitungUlangSelloutKemarin(yesterdayStock: Stock?, todayStock: Stock?, sellout:Int):Int{
        var totalstock = 0
        if(todayStock != null) {
            totalstock =hitungUlangDataStock(yesterdayStock, todayStock, sellout)
        }
        if(totalstock<0){
            val dataStockYesterday2 = product?.id?.let { pid ->
                outlet?.id?.let { oID ->
                    token?.let { t ->
                        t.userId?.let { uID ->
                            data?.getStockByProductOutletLastInput(pid, oID, uID, yesterdayStock?.tglTransaksi)
                        }
                    }
                }
            }
            totalstock =hitungUlangSelloutKemarin(dataStockYesterday2, yesterdayStock, totalstock)
        }
        else {
            totalstock = 0
        }
        return  totalstock
    }

    /**
     * Copies the previous record's incoming, closing, sell-out, cancel, return and physical counts
     * into the previous-day fields of stock and returns the same object; a null stock yields null.
     */
    private fun updateYesterday(stock: Stock?, yesterday:Stock): Stock? {
        stock?.barangDatangKemarin = yesterday.barangDatang
        stock?.stockAkhirKemarin = yesterday.stockAkhir
        stock?.sellOutKemaren = yesterday.sellOut
        stock?.barangCancelKemaren = yesterday.barangCancel
        stock?.barangReturKemarin = yesterday.barangRetur
        stock?.stockFisikKemarin = yesterday.stockFisik
        return stock
    }

    /**
     * Opens a month calendar that allows dates from one day ago through now and preselects the
     * visit date, or today when there is none. On Set it reloads both the panel and the form for
     * the chosen date.
     */
    private fun pilihTanggal() {
        val c = Calendar.getInstance()
        // Adding -1 to DAY_OF_WEEK moves the calendar back one day, so the earliest selectable
        // date is yesterday.
        c.add(Calendar.DAY_OF_WEEK,-1)
        val builder : AlertDialog.Builder
        val inflater : LayoutInflater = LayoutInflater.from(this@StockNewOutletProductAddActivity)
        val dialogView: View = inflater.inflate(R.layout.dialog_tanggal, null, false)
        val cv = dialogView.findViewById(R.id.calenderKeberangkatan) as MaterialCalendarView?
        calendarView=cv
        calendarView?.setSelectedDate(Date())
        if(tglKunjungan==null){
            calendarView?.state()?.edit()?.setFirstDayOfWeek(Calendar.MONDAY)?.setMinimumDate(c)?.setMaximumDate(Calendar.getInstance())?.setCalendarDisplayMode(CalendarMode.MONTHS)?.commit()
        }
        else {
            calendarView?.state()?.edit()?.setFirstDayOfWeek(Calendar.MONDAY)?.setMinimumDate(c)?.setMaximumDate(Calendar.getInstance())?.setCalendarDisplayMode(CalendarMode.MONTHS)?.commit()
            calendarView?.setSelectedDate(tglKunjungan)
        }
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.tglPencatatan.windowToken, 0)
        builder = AlertDialog.Builder(this@StockNewOutletProductAddActivity)
        builder.setView(dialogView)
        builder.setNegativeButton("Cancel"){ dialog, which ->
            jalantekan =false
        }
        builder.setPositiveButton("Set"){dialog, which ->
            jalantekan =false
            try {
                val dff = SimpleDateFormat("yyyy-MM-dd")
                // If nothing is selected, the current visit date is kept and reloaded.
                calendarView?.selectedDate?.let { tglKunjungan = it.date }
                binding.tglPencatatan.setText(dff.format(tglKunjungan))
                // Set reloads the previous-day panel and the form for the chosen date.
                tempStock = null
                populateStockKemaren()
            }
            catch (e:NullPointerException){
               e.printStackTrace()
            }

        }
        builder.setOnCancelListener {
            jalantekan =false
        }
        builder.create().show()
    }

    /**
     * Reached from the back button wired in click and after a confirmed negative-sell-out save in
     * simpanData.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
