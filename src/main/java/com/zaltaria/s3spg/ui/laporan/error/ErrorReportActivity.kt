/*
 * Exports or uploads stock records that have not yet been sent. The file path checks permissions,
 * asks for confirmation, serializes every unsent record with Gson into Downloads/S3SPG/fileStock
 * and hands that file to an email chooser. The upload path opens a date picker dialog, loads the
 * unsent rows for the chosen day, splits them into chunks of 25 and sends each chunk through
 * MasterController. Each chunk's result arrives in callBackStock, which counts down ttlStockGroup
 * and reports only after the last chunk. The progress bar blocks touches from the start of a send
 * until that final callback or an early exit hides it.
 */
package com.zaltaria.s3spg.ui.laporan.error

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.zaltaria.s3spg.R
import com.zaltaria.s3spg.databases.DB
import com.zaltaria.s3spg.databases.MasterController
import com.zaltaria.s3spg.databinding.ActivityErrorReportBinding
import com.zaltaria.s3spg.helper.Helpers
import com.zaltaria.s3spg.helper.Partition
import com.zaltaria.s3spg.model.AccessToken
import com.zaltaria.s3spg.model.PostResultStock
import com.zaltaria.s3spg.model.Stock
import com.zaltaria.s3spg.model.StockList
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.system.exitProcess

class ErrorReportActivity : AppCompatActivity() {

    /**
     * Held in the companion, so it is shared by every instance of this activity and reassigned
     * from DB.getInstance in each onCreate.
     */
    companion object {
        private var db: DB? = null
    }

    lateinit var binding: ActivityErrorReportBinding
    private var token: AccessToken? = null
    /**
     * Number of chunk results still outstanding. sendStock sets it and callBackStock decrements it
     * once per result.
     */
    var ttlStockGroup = 0
    var myDialog: Dialog? = null
    var btnSekarang: MaterialButton? = null
    var btnKemarin1: MaterialButton? = null
    var btnKemarin2: MaterialButton? = null
    var btnKemarin3: MaterialButton? = null
    var btnKemarin4: MaterialButton? = null
    var btnKemarin5: MaterialButton? = null
    var btnKemarin6: MaterialButton? = null
    var btnKemarin7: MaterialButton? = null
    var btnKemarinKapan: MaterialButton? = null
    /**
     * Formats dates as zero-padded year-month-day strings, which are passed to
     * getStockNotSendByDate. Display labels use a separate format.
     */
    var smp4: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var PERMISSION_ALL = 1
    var version: Long = 0
    var versionName: String? = null
    var deviceName: String? = null
    var androidVersion: String? = null
    /**
     * Records that at least one chunk in the current batch failed. sendStock clears it before
     * dispatching, so a failure in an earlier batch does not carry over.
     */
    var errorUpdate: Boolean = false

    var master: MasterController? = null

    /**
     * Every result decrements the counter, and only the call that brings it to zero or below hides
     * the bar and reports. With three chunks the counter goes 3 to 2 to 1 to 0, so only the third
     * callback shows a message. The error message appends only that last result's pesan, even when
     * an earlier chunk was the one that failed.
     */
    var callBackStock: MasterController.CallBackPostResultStock = object : MasterController.CallBackPostResultStock {
        override fun resultReady(result: PostResultStock?) {
            ttlStockGroup -= 1
            if (result?.error == true) {
                errorUpdate = true
            }
            if (ttlStockGroup <= 0) {
                hideProgressBar()
                if(result?.error == true || errorUpdate){
                    Toast.makeText(this@ErrorReportActivity, "Gagal Kirim Semua/Sebagian\nSilahkan Ulangi Lagi" + result?.pesan, Toast.LENGTH_LONG).show()
                }else{
                    Toast.makeText(this@ErrorReportActivity, "Done Uploading", Toast.LENGTH_SHORT).show()
                    val alert: AlertDialog.Builder = AlertDialog.Builder(this@ErrorReportActivity)
                        .setCancelable(false)
                        .setTitle("Data sukses terkirim")
                    var msg: String
                    msg = if (errorUpdate)
                        "\nAda sebagian Data yang belum terkirim, silahkan kirim ulang data yang belum terikirim" else " "
                    alert.setMessage("Data Sudah Terkirim $msg\nTerimakasih atas infonya")
                    // Close navigates back, leaving this screen after a successful upload.
                    alert.setPositiveButton("Close") { _, _ -> onBackPressed() }
                    alert.create().show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The db must be assigned before the token is read from it. The callback is registered on
        // the MasterController instance before any send, so that chunk results reach this
        // activity.
        db = DB.getInstance(this)
        token = db?.getToken()
        loadVersionInfo()
        master = MasterController.getInstance(this)
        master?.setCallBackPostResultStock(callBackStock)

        binding.fab.setOnClickListener { onBackPressed() }
        binding.menuFileStock.setOnClickListener { generateFileStock() }
        binding.menuSendByDate.setOnClickListener { sedStock() }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. If every permission is
     * granted, the file is generated directly, skipping the confirmation dialog. An empty result
     * map also passes all{}. Any denial opens the settings prompt.
     */
    private val permCamLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted: Map<String, Boolean> ->
        if (isGranted.values.all { it }) {
            generateFile()
        } else {
            permisionAccessError("Need to Access Storage")
        }
    }

    private fun generateFile() {
        // A null argument is passed as the filter, and the full result is serialized to JSON
        // whether or not the list is empty.
        val stock0 = db?.getStockNotSend(null)
        val str = Gson().toJson(stock0)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showProgressBar()
            if (Environment.isExternalStorageManager()) {
                Toast.makeText(this, "Failed Create File", Toast.LENGTH_SHORT).show()
            } else {
                val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "S3SPG")
                // mkdir creates only the S3SPG level, so the Downloads directory must already
                // exist or the failure toast is shown.
                if (root.exists() || root.mkdir()) {
                    val file = File(root.absolutePath, "fileStock")
                    // The toast shows whatever message Helpers.writeToFile returns, and the email
                    // step runs next regardless of that message.
                    val msg = Helpers.writeToFile(file, str, this)
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    sendEmail(file)

                } else {
                    Toast.makeText(this, "Failed Create File", Toast.LENGTH_SHORT).show()
                }
            }
            // The progress bar is shown and hidden within this same synchronous call on the main
            // thread.
            hideProgressBar()
        } else {
            showProgressBar()
            val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "S3SPG")
            if (root.exists() || root.mkdir()) {
                val file = File(root.absolutePath, "fileStock")
                val msg = Helpers.writeToFile(file, str, this)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                sendEmail(file)

            } else {
                Toast.makeText(this, "Failed Create File", Toast.LENGTH_SHORT).show()
            }
            hideProgressBar()
        }
    }

    /**
     * Confirmation step before generateFile. Cancel only dismisses the dialog.
     */
    private fun generateFileInfo() {
        val alert: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
            .setTitle("Generate Error File?")
            .setMessage("kirim file hasil generate ke HO")
            .setCancelable(true)
            .setPositiveButton("Generate") { _, _ -> generateFile() }
            .setNegativeButton("Batal") { dId, _ -> dId.dismiss() }
        alert.create().show()
    }

    /**
     * READ_PHONE_STATE is in this set, so checkPermission returns true only when all of them are
     * granted. From Android 13 the storage permissions are never granted, so only READ_PHONE_STATE
     * is in the set there.
     */
    private val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_PHONE_STATE) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)

    /**
     * Both outer branches end the same way. If any permission in storagePermission is missing, the
     * launcher requests the set; otherwise the confirmation dialog opens.
     */
    private fun generateFileStock() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission(storagePermission)) {
                permCamLauncher.launch(storagePermission)
            } else {
                generateFileInfo()
            }
        } else {
            if (checkPermission(storagePermission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    generateFileInfo()
                } else {
                    generateFileInfo()
                }
            } else {
                permCamLauncher.launch(storagePermission)
            }
        }
    }

    /**
     * Returns true only when every entry is granted. For an empty array, all{} yields true.
     */
    private fun checkPermission(perm: Array<String>): Boolean {
        val havePermission = perm.all {
            ActivityCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        return havePermission
    }

    /**
     * The settings intent targets the app details page for the fixed package name. Exit Apps ends
     * the whole process through exitProcess(0) rather than finishing activities.
     */
    private fun permisionAccessError(status: String) {
        val alert = android.app.AlertDialog.Builder(this)
            .setTitle("Permision Error")
            .setMessage(status)
            .setCancelable(true)
            .setPositiveButton("Go To Seting") { _, _ ->
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", "com.zaltaria.s3spg", null)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(this, "Please Open Setting Manual", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("Exit Apps") { _, _ -> exitProcess(0) }
            .create()
        alert.show()
    }

    /**
     * Fills the fields used in the email body. If getPackageInfo throws, deviceName and
     * androidVersion are never set either, because they are assigned after that call, so all four
     * keep their defaults.
     */
    private fun loadVersionInfo() {
        val packageManager = application.packageManager
        val packageName = application.packageName
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = PackageInfoCompat.getLongVersionCode(packageInfo)
            versionName = packageInfo.versionName
            deviceName = Build.MANUFACTURER + "-" + Build.DEVICE
            androidVersion = Build.VERSION.RELEASE + "-" + Build.VERSION.SDK_INT
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun sendEmail(file: File) {
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared in the manifest, otherwise getUriForFile throws IllegalArgumentException.
        val photoURI = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", file)

        val intent = Intent(Intent.ACTION_SEND)
        // The query runs before the type is set, so apps are matched on the SEND action alone, and
        // each match gets read and write grants on the URI.
        val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.type = "text/plain"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for App ERR")
        // If token is null, Kotlin string templates insert the text "null" for each user field.
        intent.putExtra(Intent.EXTRA_TEXT, """
                     Detail Info
                     
                     user id: ${token?.userId}-${token?.userArea}
                     App Version: $versionName-$version
                     Android Version: $androidVersion
                     Device: $deviceName
                     
                     regards,
                     ${token?.userLogin}
                     """.trimIndent())
        if (photoURI != null) {
            intent.putExtra(Intent.EXTRA_STREAM, photoURI)
        }
        // The chooser lets the user pick the sending app, and the intent carries the file through
        // EXTRA_STREAM with a read grant flag.
        startActivity(Intent.createChooser(intent, "Send feedback..."))
    }

    fun getMimeType(url: String?): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches. Every path that shows the bar
        // must reach hideProgressBar, or the screen stays unresponsive.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun hideProgressBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A new Dialog is built on each call, and the button fields are rebound to its views. Labels
     * cover today and the seven days before it; the last button shows "<=" with the date eight
     * days back.
     */
    private fun sedStock() {
        myDialog = Dialog(this)
        myDialog?.setContentView(R.layout.custom_layout_stock)

        btnSekarang = myDialog?.findViewById(R.id.tglHariIni)
        btnKemarin1 = myDialog?.findViewById(R.id.tglKemarin1)
        btnKemarin2 = myDialog?.findViewById(R.id.tglKemarin2)
        btnKemarin3 = myDialog?.findViewById(R.id.tglKemarin3)
        btnKemarin4 = myDialog?.findViewById(R.id.tglKemarin4)
        btnKemarin5 = myDialog?.findViewById(R.id.tglKemarin5)
        btnKemarin6 = myDialog?.findViewById(R.id.tglKemarin6)
        btnKemarin7 = myDialog?.findViewById(R.id.tglKemarin7)
        btnKemarinKapan = myDialog?.findViewById(R.id.tglKemarinkapan)

        val cal = Calendar.getInstance()
        // Uses the default locale, so month names follow the device language.
        val sdf = SimpleDateFormat("dd MMMM yyyy")
        btnSekarang?.text = sdf.format(cal.time)
        cal.add(Calendar.DATE, -1)
        btnKemarin1?.text = sdf.format(cal.time)
        cal.add(Calendar.DATE, -1)
        btnKemarin2?.text = sdf.format(cal.time)
        cal.add(Calendar.DATE, -1)
        btnKemarin3?.text = sdf.format(cal.time)
        cal.add(Calendar.DATE, -1)
        btnKemarin4?.text = sdf.format(cal.time)
        cal.add(Calendar.DATE, -1)
        btnKemarin5?.text = sdf.format(cal.time)
        cal.add(Calendar.DATE, -1)
        btnKemarin6?.text = sdf.format(cal.time)
        cal.add(Calendar.DATE, -1)
        btnKemarin7?.text = sdf.format(cal.time)
        cal.add(Calendar.DATE, -1)
        btnKemarinKapan?.text = String.format("<= %s", sdf.format(cal.time))

        // Each handler recomputes the date when it is clicked. If the dialog stays open past
        // midnight, the date sent is one day later than the label shows.
        btnSekarang?.setOnClickListener {
            val c23 = Calendar.getInstance()
            val tgl23 = smp4.format(c23.time)
            sendDataStock(tgl23, false)
        }
        btnKemarin1?.setOnClickListener {
            val c24 = Calendar.getInstance()
            c24.add(Calendar.DATE, -1)
            val tgl24 = smp4.format(c24.time)
            sendDataStock(tgl24, false)
        }
        btnKemarin2?.setOnClickListener {
            val c25 = Calendar.getInstance()
            c25.add(Calendar.DATE, -2)
            val tgl25 = smp4.format(c25.time)
            sendDataStock(tgl25, false)
        }
        btnKemarin3?.setOnClickListener {
            val c25 = Calendar.getInstance()
            c25.add(Calendar.DATE, -3)
            val tgl25 = smp4.format(c25.time)
            sendDataStock(tgl25, false)
        }
        btnKemarin4?.setOnClickListener {
            val c25 = Calendar.getInstance()
            c25.add(Calendar.DATE, -4)
            val tgl25 = smp4.format(c25.time)
            sendDataStock(tgl25, false)
        }
        btnKemarin5?.setOnClickListener {
            val c26 = Calendar.getInstance()
            c26.add(Calendar.DATE, -5)
            val tgl26 = smp4.format(c26.time)
            sendDataStock(tgl26, false)
        }
        btnKemarin6?.setOnClickListener {
            val c26 = Calendar.getInstance()
            c26.add(Calendar.DATE, -6)
            val tgl26 = smp4.format(c26.time)
            sendDataStock(tgl26, false)
        }
        btnKemarin7?.setOnClickListener {
            val c2621 = Calendar.getInstance()
            c2621.add(Calendar.DATE, -7)
            val tgl2621 = smp4.format(c2621.time)
            sendDataStock(tgl2621, false)
        }
        btnKemarinKapan?.setOnClickListener {
            val c27 = Calendar.getInstance()
            c27.add(Calendar.DATE, -8)
            val tgl27 = smp4.format(c27.time)
            // This is the only button that passes before=true to the database query, together with
            // the date eight days back.
            sendDataStock(tgl27, true)

        }
        myDialog?.setCanceledOnTouchOutside(true)
        myDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        myDialog?.setCancelable(true)
        myDialog?.show()
    }

    private fun sendDataStock(tgl: String, before: Boolean) {
        // The picker is closed and the bar shown before the query runs, so an empty or null result
        // must hide the bar itself.
        myDialog?.dismiss()
        showProgressBar()
        val stock1: ArrayList<Stock>? = db?.getStockNotSendByDate(tgl, before)
        val sl = StockList()
        sl.setData(stock1)
        if (stock1 != null) {
            // For a non-empty list, the bar stays visible until callBackStock sees the last chunk.
            if (stock1.size > 0) sendStock(stock1, false)
            else {
                Toast.makeText(this, "Tidak Ada Data Pending", Toast.LENGTH_SHORT).show()
                hideProgressBar()
            }
        } else {
            Toast.makeText(this, "Tidak Ada Data Pending", Toast.LENGTH_SHORT).show()
            hideProgressBar()
        }
    }

    private fun sendStock(stocks: ArrayList<Stock>, isAll: Boolean) {
        if (stocks.size > 0) {
            // ttlStockGroup is set to the number of chunks before any send starts, so early
            // callbacks decrement from the full count.
            val stockPart = Partition.ofSize(stocks, 25)
            ttlStockGroup = stockPart.size
            errorUpdate = false
            for (chunk in stockPart) {
                // When master is null, the elvis continue skips that chunk without sending it.
                master?.sendStock(chunk) ?: continue
            }
        }
    }

    /**
     * Writes each returned result back through db.updateStatusStock, skipping results when db is
     * null, then releases the touch block.
     */
    private fun updateStock(dataResults: ArrayList<PostResultStock.DataResult>, isAll: Boolean) {
        for (result in dataResults) {
            db?.updateStatusStock(result) ?: continue
        }
        hideProgressBar()
    }
}
