/*
 * Lets a user attach up to six display-report photos for an outlet, taken with the camera or
 * picked from the gallery, then saves the report locally and sends it through the shared
 * controller. A photo request starts at takePhoto, which checks permissions. openCamera then
 * creates a target file and launches a chooser, and the result callback hands the returned Uri, or
 * the captured file, to loadGambar. The field currentPhotoPath carries the file path between these
 * steps: createImageFile sets it, and loadGambar copies it into the first empty image slot and
 * then clears it. The activity closes when the controller delivers the post result.
 */
package com.zaltaria.s3spg.ui.laporan.display

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.zaltaria.s3spg.R
import com.zaltaria.s3spg.databases.DB
import com.zaltaria.s3spg.databases.MasterController
import com.zaltaria.s3spg.databinding.ActivityAddDisplayBinding
import com.zaltaria.s3spg.model.AccessToken
import com.zaltaria.s3spg.model.Outlet
import com.zaltaria.s3spg.model.PostResultDisplay
import com.zaltaria.s3spg.model.TransDisplay
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen that builds one display report from the outlet passed in the launching Intent, the
 * logged-in user's id and six photo slots.
 */
class AddDisplayActivity : AppCompatActivity() {
    private var master: MasterController? = null
    private lateinit var binding: ActivityAddDisplayBinding
    private var token: AccessToken? = null
    private var db: DB? = null
    private var outlet: Outlet? = null
    /**
     * onCreate replaces this with the token's userId; because toString is called on a nullable
     * value, a missing token yields the text "null", not this default.
     */
    private var userId: String = "00"

    /**
     * Absolute paths of the six slot images, which loadGambar fills in order; null marks an empty
     * slot, and both the slot search and the delete buttons rely on that.
     */
    private var image1: String? = null
    private var image2: String? = null
    private var image3: String? = null
    private var image4: String? = null
    private var image5: String? = null
    private var image6: String? = null

    private lateinit var alertDialog: AlertDialog
    /**
     * Path of the file most recently made by createImageFile; openCamera sets it, each gallery
     * copy resets it, loadGambar consumes it, and it is emptied after use or on cancel.
     */
    private var currentPhotoPath: String = ""

    /**
     * Requested together; checkPermission needs every entry granted, so a single denied permission
     * sends the user into the request or error flow.
     */
    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. It opens the camera only when every requested permission
     * comes back granted.
     */
    private val permCamLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            val allAreGranted = result.entries.all { it.value }
            if (allAreGranted) {
                openCamera()
            } else {
                permisionAccessError("Need to Access Camera and Storage")
            }
        }

    private val resultCamera: ActivityResultLauncher<Intent?> =
        registerForActivityResult<Intent?, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    // Only five slots are scanned: if image1 to image5 are all filled the index is
                    // -1 and view six is used, matching loadGambar's last branch, which overwrites
                    // image6. The slot is computed before loadGambar fills it, so it names the
                    // view about to receive the image. Example: image1 and image2 set and image3
                    // null gives slot 2, which is imageView3.
                    val slot = listOf(image1, image2, image3, image4, image5).indexOfFirst { it == null }
                    val slotView = listOf(binding.imageView1, binding.imageView2, binding.imageView3,
                        binding.imageView4, binding.imageView5, binding.imageView6)[if (slot < 0) 5 else slot]
                    // When the result carries no Uri, loadGambar falls back to the file at
                    // currentPhotoPath, which is where the camera intent was told to write.
                    loadGambar(data?.data)
                    slotView.setAdjustViewBounds(true)
                    slotView.setBackgroundColor(Color.WHITE)
                } else {
                    // On cancel or failure, the target file that openCamera made before launching
                    // is deleted, and the path is cleared so a later loadGambar cannot pick it up.
                    if (!currentPhotoPath.isEmpty()) {
                        File(currentPhotoPath).delete()
                    }
                    currentPhotoPath = ""
                }
            })

    private var PERMISSION_ALL: Int = 1

    /**
     * Finishes the activity when the controller reports the post result, whatever that result
     * holds, including null.
     */
    var callbackDisplay: MasterController.CallBackPostResultDisplay = object : MasterController.CallBackPostResultDisplay {
        override fun resultReady(result: PostResultDisplay?) {
            finish()
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddDisplayBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())

        db = DB.getInstance(this)
        token = db?.getToken()
        userId = token?.userId.toString()

        master = MasterController.getInstance(this)
        // Registers callbackDisplay, the handler that finishes this screen, with the controller.
        master?.setCallBackPostResultDisplay(callbackDisplay)

        // Without the "outlet" extra, outlet stays null, and sendDataToServer then writes the text
        // "null" into the report's outlet fields.
        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("outlet") != null) {
                outlet = getIntent().getSerializableExtra("outlet") as Outlet
            }
        }

        binding.button.setOnClickListener { v: View? ->
            takePhoto()
        }

        // Each delete button resets its view to the placeholder and nulls its slot, which makes
        // that slot the next one loadGambar fills; the button stays hidden until a new image
        // arrives there.
        binding.imageViewDelete1.setOnClickListener { v: View? ->
            Glide.with(this).load(R.drawable.ic_noimage).into(binding.imageView1)
            image1 = null
            binding.imageViewDelete1.setVisibility(View.GONE)
        }

        binding.imageViewDelete2.setOnClickListener { v: View? ->
            Glide.with(this).load(R.drawable.ic_noimage).into(binding.imageView2)
            image2 = null
            binding.imageViewDelete2.setVisibility(View.GONE)
        }

        binding.imageViewDelete3.setOnClickListener { v: View? ->
            Glide.with(this).load(R.drawable.ic_noimage).into(binding.imageView3)
            image3 = null
            binding.imageViewDelete3.setVisibility(View.GONE)
        }

        binding.imageViewDelete4.setOnClickListener { v: View? ->
            Glide.with(this).load(R.drawable.ic_noimage).into(binding.imageView4)
            image4 = null
            binding.imageViewDelete4.setVisibility(View.GONE)
        }

        binding.imageViewDelete5.setOnClickListener { v: View? ->
            Glide.with(this).load(R.drawable.ic_noimage).into(binding.imageView5)
            image5 = null
            binding.imageViewDelete5.setVisibility(View.GONE)
        }

        binding.imageViewDelete6.setOnClickListener { v: View? ->
            Glide.with(this).load(R.drawable.ic_noimage).into(binding.imageView6)
            image6 = null
            binding.imageViewDelete6.setVisibility(View.GONE)
        }

        // Asks for confirmation first; only the Send button posts, and any slot that is still null
        // is passed into the report as null.
        binding.menuBottom.btnSend.setOnClickListener { v: View? ->
            val x = androidx.appcompat.app.AlertDialog.Builder(this)
            x.setTitle("Kirim Laporan Display?")
            x.setMessage("Sudah diperiksa?")
            x.setPositiveButton("Send") { dialogInterface: DialogInterface?, i: Int ->
                sendDataToServer(
                    TransDisplay(image1, image2, image3, image4, image5, image6)
                )
            }

            val dialog = x.create()
            dialog.show()
        }

        binding.menuBottom.btnBack.setOnClickListener { v: View? ->
            onBackPressed()
        }
    }

    /**
     * Returns true only if every permission is granted, stopping at the first denial. An empty
     * array returns false because the flag starts false and the loop never runs. Example: CAMERA
     * granted and READ_EXTERNAL_STORAGE denied gives false without checking
     * WRITE_EXTERNAL_STORAGE.
     */
    private fun checkPermission(permissions: Array<String>): Boolean {
        var allSucces = false
        for (permission in permissions) {
            allSucces =
                ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            if (allSucces == false) break
        }
        return allSucces
    }

    /**
     * Shows a dialog with two choices: the app's system settings page, where denied permissions
     * can be granted, or an exit that ends the whole process through System.exit. If the settings
     * screen cannot be opened, a toast asks the user to open it by hand.
     */
    private fun permisionAccessError(status: String) {
        alertDialog = AlertDialog.Builder(this).setTitle("Permision Error").setMessage(status)
            .setCancelable(true)
            .setPositiveButton("Go To Seting", { v, id ->
                try {
                    val intent: Intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.fromParts("package", packageName, null))
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    val toast: Toast =
                        Toast.makeText(this, "Please Open Setting Manual", Toast.LENGTH_SHORT)
                    toast.show()
                }
            })
            .setNegativeButton("Exit Apps", { v, id ->
                System.exit(0)
            }).create()
        alertDialog.show()
    }

    // Puts the picked or captured image into the first empty slot; the sixth slot is overwritten once all are filled.
    private fun loadGambar(data: Uri?) {
        // Each branch treats a gallery Uri by showing it and copying it into a fresh app file,
        // whose path createImageFile places in currentPhotoPath. With no Uri, it shows the camera
        // file already at currentPhotoPath. Either way the slot receives currentPhotoPath. An
        // IOException from opening or copying the Uri is not caught here and propagates to the
        // result callback.
        if (image1 == null) {
            if (data != null) {
                Glide.with(this).load(data).into(binding.imageView1)
                copyImageFileFrom(
                    inputStream = getContentResolver().openInputStream(data)
                )
            } else if (!currentPhotoPath.isEmpty()) {
                Glide.with(this).load(currentPhotoPath).into(binding.imageView1)
            }
            binding.imageViewDelete1.setVisibility(View.VISIBLE)
            image1 = currentPhotoPath
        } else if (image2 == null) {
            if (data != null) {
                Glide.with(this).load(data).into(binding.imageView2)
                copyImageFileFrom(
                    inputStream = getContentResolver().openInputStream(data)
                )
            } else if (!currentPhotoPath.isEmpty()) {
                Glide.with(this).load(currentPhotoPath).into(binding.imageView2)
            }
            binding.imageViewDelete2.setVisibility(View.VISIBLE)
            image2 = currentPhotoPath
        } else if (image3 == null) {
            if (data != null) {
                Glide.with(this).load(data).into(binding.imageView3)
                copyImageFileFrom(
                    inputStream = getContentResolver().openInputStream(data)
                )
            } else if (!currentPhotoPath.isEmpty()) {
                Glide.with(this).load(currentPhotoPath).into(binding.imageView3)
            }
            binding.imageViewDelete3.setVisibility(View.VISIBLE)
            image3 = currentPhotoPath
        } else if (image4 == null) {
            if (data != null) {
                Glide.with(this).load(data).into(binding.imageView4)
                copyImageFileFrom(
                    inputStream = getContentResolver().openInputStream(data)
                )
            } else if (!currentPhotoPath.isEmpty()) {
                Glide.with(this).load(currentPhotoPath).into(binding.imageView4)
            }
            binding.imageViewDelete4.setVisibility(View.VISIBLE)
            image4 = currentPhotoPath
        } else if (image5 == null) {
            if (data != null) {
                Glide.with(this).load(data).into(binding.imageView5)
                copyImageFileFrom(
                    inputStream = getContentResolver().openInputStream(data)
                )
            } else if (!currentPhotoPath.isEmpty()) {
                Glide.with(this).load(currentPhotoPath).into(binding.imageView5)
            }
            binding.imageViewDelete5.setVisibility(View.VISIBLE)
            image5 = currentPhotoPath
        } else {
            if (data != null) {
                Glide.with(this).load(data).into(binding.imageView6)
                copyImageFileFrom(
                    inputStream = getContentResolver().openInputStream(data)
                )
            } else if (!currentPhotoPath.isEmpty()) {
                Glide.with(this).load(currentPhotoPath).into(binding.imageView6)
            }
            binding.imageViewDelete6.setVisibility(View.VISIBLE)
            image6 = currentPhotoPath
        }
        // Cleared so the next result cannot reuse this path and a later cancel does not delete a
        // file that now belongs to a slot.
        currentPhotoPath = ""
    }

    /**
     * The outcome is the same on every API level: the camera opens at once only when all
     * permissions are already granted; otherwise the request launcher runs and opens it on
     * success.
     */
    private fun takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission(cameraPermissions)) {
                permCamLauncher.launch(cameraPermissions)
            } else {
                openCamera()
            }
        } else {
            if (checkPermission(cameraPermissions)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    openCamera()
                } else {
                    openCamera()
                }
            } else {
                permCamLauncher.launch(cameraPermissions)
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun openCamera() {
        currentPhotoPath = ""
        val takePictureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra("return-data", true)
        // The target file exists before the user chooses camera or gallery, so a cancelled result
        // has to delete it, which resultCamera does.
        val photoFile = createImageFile()
        // The authority must match a FileProvider declared in the manifest that covers this file's
        // directory, or getUriForFile throws IllegalArgumentException.
        val photoUri = FileProvider.getUriForFile(
            applicationContext,
            applicationContext.applicationContext.packageName + ".fileprovider", photoFile
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // Grants the app that receives the camera intent read access to photoUri.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val photoIntent = Intent(Intent.ACTION_PICK)
        photoIntent.setType("image/*")
        // The chooser's main intent is a gallery pick, and the camera intent is offered beside it
        // through EXTRA_INITIAL_INTENTS, so one launch covers both sources.
        val chooser = Intent.createChooser(photoIntent, "Ambil Gambar")
        val intentArray = arrayOf<Intent>(takePictureIntent)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        resultCamera.launch(chooser)
    }

    @Throws(IOException::class)
    private fun copyImageFileFrom(inputStream: InputStream?): File? {
        val BUFFER_SIZE = 8 * 1024
        var toFile: File? = null
        if (inputStream != null) {
            val buffer = ByteArray(BUFFER_SIZE)
            var bytesRead = 0
            toFile = createImageFile()

            inputStream.use { FileOutputStream(toFile).use { toStream ->
                do {
                    // read returns -1 at end of stream. Example: a 20,000-byte image is copied as
                    // 8192, 8192 and 3616 bytes.
                    bytesRead = inputStream.read(buffer)
                    if (bytesRead == -1) break
                    toStream.write(buffer, 0, bytesRead)
                } while (true)
                toStream.flush()
            } }
        }
        return toFile
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile("S3SPG_" + userId + "_" + timeStamp + "_", ".jpg", storageDir)

        currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Fills the report's identity fields, stores the report through DB and then hands it to the
     * controller; the screen closes later, from callbackDisplay.
     */
    private fun sendDataToServer(transDisplay: TransDisplay) {
        transDisplay.spgId = userId
        // Plain concatenation of the user id, the outlet id and the current Date's toString text
        // with no separators; a null outlet contributes the text "null".
        transDisplay.displayId = userId + outlet?.id + Calendar.getInstance().time
        transDisplay.outletId = outlet?.id.toString()
        // The title keeps a trailing space after the outlet name.
        transDisplay.judul = "Laporan Display Outlet " + outlet?.outletName + " "

        if (db != null) {
            db!!.saveDisplay(transDisplay)
        }

        if (master != null) {
            master!!.sendTransDisplay(transDisplay)
        }
    }
}
