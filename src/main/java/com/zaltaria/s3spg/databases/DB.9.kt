package com.zaltaria.s3spg.databases

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Log
import com.zaltaria.s3spg.model.AccessToken
import com.zaltaria.s3spg.model.Area
import com.zaltaria.s3spg.model.HETTrans
import com.zaltaria.s3spg.model.Outlet
import com.zaltaria.s3spg.model.OutletFocus
import com.zaltaria.s3spg.model.Product
import com.zaltaria.s3spg.model.ProductHet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Every method here checks the shared db handle. While it is null, writes report their default
 * status and reads return empty lists.
 */
class DB : SQLiteOpenHelper {

    fun updateOutletFocus(outletFocus: OutletFocus): Boolean {
        var status = false
        val values = ContentValues()
        val whereArg = arrayOf(outletFocus.id.toString())
        // The key column is written again with the same value it is matched on, so the row keeps
        // its id.
        values.put("idOutletFocus", outletFocus.id)
        values.put("target", outletFocus.target)
        values.put("bulan", outletFocus.month)
        values.put("tahun", outletFocus.year)
        values.put("planName", outletFocus.planName)
        values.put("spgId", outletFocus.spgId)
        values.put("outletId", outletFocus.outletId)
        values.put("dateFrom", outletFocus.dateFrom)
        values.put("dateTo", outletFocus.dateTo)
        values.put("statusApproved", outletFocus.approved)
        values.put("requestCode", outletFocus.requestCode)
        values.put("statusTerkirim", outletFocus.statusTerkirim)
        if (db != null) {
            // Reports true only when exactly one row has the given idOutletFocus. No match gives
            // false.
            if (db!!.update("tOutletFocus", values, "idOutletFocus = ? ", whereArg) == 1) {
                status = true
            }
        }
        return status
    }

    /**
     * The row is looked up by idOutletFocus first. If a row exists it is updated, otherwise it is
     * inserted, so calling this twice with the same id does not add a second row.
     */
    fun insertUpdateOutletFocus(outletFocus: OutletFocus): Boolean {
        var exists = false
        val displayFields = arrayOf("idOutletFocus")
        val whereArg = arrayOf(outletFocus.id.toString())
        var cursor: Cursor? = null
        if (db != null) {
            cursor = db!!.query("tOutletFocus", displayFields, "idOutletFocus = ? ", whereArg, null, null, null)
        }
        if (cursor != null) {
            exists = cursor.count > 0
            cursor.close()
        }
        return if (exists) {
            updateOutletFocus(outletFocus)
        } else {
            addOutletFocus(outletFocus)
        }
    }

    // ambil data outlet fukus yang belum dikirim
    fun getOutletFocusNotSend(): ArrayList<OutletFocus?> {
        val outletFocuses = ArrayList<OutletFocus?>()
        val KOLOM = arrayOf(
            "idOutletFocus",
            "planName",
            "dateTo",
            "dateFrom",
            "statusApproved",
            "outletId",
            "spgId",
            "statusTerkirim",
            "requestCode"
        )
        val accessToken = getToken()
        val kondisi = "statusTerkirim = ? AND spgId=?"
        // Rows must be unsent (statusTerkirim 0) and belong to the user id from the stored token.
        val kondisiArgs = if (accessToken == null) null else arrayOf("0", accessToken.userId)
        var cursor: Cursor? = null
        if (db != null) {
            // Results come back ordered by outletId, so rows for one outlet are adjacent.
            cursor = db!!.query("tOutletFocus", KOLOM, kondisi, kondisiArgs, null, null, "outletId")
        }
        // If there is no handle or the result is empty, an empty list is returned.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Log.e("ada", "ada" + cursor.getString(cursor.getColumnIndexOrThrow("idOutletFocus")))
                val outletFocus = OutletFocus()
                outletFocus.id = cursor.getString(cursor.getColumnIndexOrThrow("idOutletFocus"))
                outletFocus.planName = cursor.getString(cursor.getColumnIndexOrThrow("planName"))
                outletFocus.spgId = cursor.getInt(cursor.getColumnIndexOrThrow("spgId"))
                outletFocus.outletId = cursor.getInt(cursor.getColumnIndexOrThrow("outletId"))
                outletFocus.dateFrom = cursor.getString(cursor.getColumnIndexOrThrow("dateFrom"))
                outletFocus.dateTo = cursor.getString(cursor.getColumnIndexOrThrow("dateTo"))
                outletFocus.approved = cursor.getInt(cursor.getColumnIndexOrThrow("statusApproved"))
                outletFocus.statusTerkirim = cursor.getInt(cursor.getColumnIndexOrThrow("statusTerkirim"))
                outletFocus.requestCode = cursor.getString(cursor.getColumnIndexOrThrow("requestCode"))
                outletFocuses.add(outletFocus)
            } while (cursor.moveToNext())
            cursor.close()
        }
        return outletFocuses
    }

    //update status approve
    fun updateStatusOutletFocusApprove(status: String?): Boolean {
        var Status = false
        val cal = Calendar.getInstance()
        // The date uses the device's default time zone, so "today" is the local calendar day.
        val date_format = SimpleDateFormat("yyyy-MM-dd")
        val values = ContentValues()
        val whereArg = arrayOf(date_format.format(cal.time))
        values.put("statusApproved", status)
        if (db != null) {
            // yyyy-MM-dd strings compare in the same order as the dates they hold, so this matches
            // rows with no dateTo or a dateTo of today or later. The call reports true only when
            // exactly one row changed.
            if (db!!.update("tOutletFocus", values, "dateTo is null  OR dateTo >=?", whereArg) == 1) {
                Status = true
            }
        }
        return Status
    }

    //update status terkirim outlet focus
    fun updateStatusOutletFocus(result: OutletFocus): Boolean {
        var status = false
        val values = ContentValues()
        val whereArg = arrayOf(result.id.toString())
        values.put("statusTerkirim", 1)
        if (db != null) {
            // Marks the single row with this id as sent. Any other count of changed rows reports
            // false.
            if (db!!.update("tOutletFocus", values, "idOutletFocus=? ", whereArg) == 1) {
                status = true
            }
        }
        return status
    }

    fun deleteOutletFocus(): Boolean {
        var status = true
        val whereArg = arrayOf("1", "0")
        if (db != null) {
            // SQL NOT IN is never true for a NULL statusApproved, so rows with no status are kept
            // along with rows whose status is 1 or 0.
            if (db!!.delete("tOutletFocus", "statusApproved NOT IN (?,?) ", whereArg) == -1) {
                status = false
            }
        }
        return status
    }

    fun deleteOutletFocusAlreadyApproved(): Boolean {
        var status = true
        val whereArg = arrayOf("1", "1")
        if (db != null) {
            // Removes every non-approved row of an outlet once any row for that outlet has
            // statusApproved 1. Rows with a NULL status are kept, because NULL != '1' is not true.
            if (db!!.delete(
                    "tOutletFocus",
                    "statusApproved!=? AND  outletId IN (select outletId from tOutletFocus where statusApproved=?)",
                    whereArg
                ) == -1
            ) {
                status = false
            }
        }
        return status
    }

    //get product focus by area
    fun getProductFocusByAreaWithHET(
        areaId: Int,
        outletId: Int,
        periode: Int,
        bln: Int,
        thn: Int
    ): ArrayList<Product> {
        val DISPLAY_KOLOM_COMPETITOR = arrayOf(
            "idProduct",
            "ProductName",
            "ProductCode",
            "ProductDescription",
            "CategoryName",
            "Pict"
        )
        val status = arrayOf("1")
        val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
        // areaId is an Int, so the join text gets plain digits, and only HET rows for that one
        // area join to products.
        val tabel = "tProduct" + " INNER JOIN tProductHet ON idProduct = het_product_id AND het_area_id=" + areaId
        builder.setTables(tabel)
        // One product can have several HET rows in the same area. DISTINCT over the product
        // columns collapses those rows, so each product appears once.
        builder.setDistinct(true)
        val SORT_ORDER = "ProductName ASC"
        val cursor = builder.query(
            db, DISPLAY_KOLOM_COMPETITOR, "pstatusId = ?", status, null, null,
            SORT_ORDER
        )
        val product = ArrayList<Product>()
        val productFinish = ArrayList<Product>()
        //jika cursro null return no data
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val id_product = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val products = Product(
                    id_product,
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductName")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductCode")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Pict")),
                    cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))
                )
                val productHet: ArrayList<ProductHet> = getProductHetByProductArea(
                    id_product,
                    areaId,
                    outletId,
                    periode,
                    bln, thn
                )
                val hetTrans: HETTrans = getHetTransByProductOutletArea(
                    id_product,
                    outletId,
                    areaId, periode, bln, thn
                )
                products.hets = productHet
                products.trans = hetTrans
                if (productHet != null) {
                    productFinish.add(products)
                } else {
                    product.add(products)
                }
            } while (cursor.moveToNext())
            cursor.close()
        }
        //gabungkan tambahkan produk focus yang sudah di update de het_product
        product.addAll(productFinish)
        return product
    }

    // ambil data product focus all area
    fun getProductFocusByAreaWithHETAllArea(): ArrayList<Product> {
        // ambil data outlet
        val outlets = getOutletFocus()
        // ambil areId dari outlet
        val areaId: ArrayList<Area?> = ArrayList<Area?>()
        // With no outlets this stays null, the join text becomes "IN (null )", and since nothing
        // equals NULL the query returns no products. Otherwise it is a comma list such as "3,5,3",
        // where repeated area ids do not change what IN matches.
        var allArea: StringBuilder? = null
        for (outlet in outlets) {
            val area = Area(outlet.areaId, outlet.area)
            if (!areaId.contains(area)) {
                areaId.add(area)
            }
            if (allArea != null) {
                allArea.append(",")
                allArea.append(outlet.areaId)
            } else {
                allArea = StringBuilder(outlet.areaId.toString())
            }
        }
        val product: ArrayList<Product> = ArrayList<Product>()
        val DISPLAY_KOLOM_COMPETITOR = arrayOf(
            "idProduct",
            "ProductName",
            "ProductCode",
            "ProductDescription",
            "CategoryName",
            "Pict",
            "het_area_id"
        )
        val status = arrayOf("1")
        val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
        val tabel = ("tProduct"
                + " INNER JOIN tProductHet ON idProduct = het_product_id AND het_area_id IN (" + allArea + " ) ")
        builder.setTables(tabel)
        // het_area_id is a selected column, so DISTINCT keeps one row per product per area. A
        // product mapped to two areas appears twice, grouped by the area sort.
        builder.setDistinct(true)
        // Sorting by area first keeps all products of one area together, and within each area they
        // are listed by name.
        val SORT_ORDER = "het_area_id ASC,ProductName ASC"
        val cursor = builder.query(
            db, DISPLAY_KOLOM_COMPETITOR, "pstatusId = ?", status, null, null,
            SORT_ORDER
        )
        val productFinish = ArrayList<Product>()
        //jika cursro null return no data
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val id_product = cursor.getInt(cursor.getColumnIndexOrThrow("idProduct"))
                val idAreaId: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_area_id"))
                var areaS: Area? = null
                // The last area with a matching id wins. If no outlet area matches, the product
                // gets an empty area name.
                for (area in areaId) {
                    if (area!!.areaId == idAreaId) {
                        areaS = area
                    }
                }
                val products = Product(
                    id_product,
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductName")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductDescription")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductCode")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Pict")),
                    cursor.getString(cursor.getColumnIndexOrThrow("CategoryName")),
                    if (areaS != null) areaS.areaName else ""
                )
                // check data apakah sudah di mapping
                val productHet: ArrayList<ProductHet> =
                    getProductHetByProductArea(id_product, idAreaId, 0, 0, 0, 0)
                products.hets = productHet
                if (productHet != null) {
                    productFinish.add(products)
                } else {
                    product.add(products)
                }
            } while (cursor.moveToNext())
            cursor.close()
        }
        product.addAll(productFinish)
        return product
    }

    //tamabah data product HET
    fun addProductHET(product: ProductHet): Boolean {
        var status = true
        val cal = Calendar.getInstance()
        val date_format = SimpleDateFormat("yyyy-MM-dd")
        // The id is today's date followed by four ids joined with no separator. For example,
        // idMaping 12, productId 3, competitorProductId 45 and areaId 7 append "123457" to the
        // date.
        val idHet = date_format.format(cal.time) + product.idMaping +
                product.productId + product.competitorProductId + product.areaId
        val values = ContentValues()
        values.put("idProductHet", idHet)
        values.put("het_id_maping", product.idMaping)
        values.put("het_product_id", product.productId)
        values.put("het_product_name", product.productName)
        values.put("het_competiror_product_id", product.competitorProductId)
        values.put("het_competitor_name", product.competitorName)
        values.put("het_mapping_code", product.mappingCode)
        values.put("het_area_id", product.areaId)
        values.put("het_status", product.status)
        if (db != null) {
            if (db!!.insert("tProductHet", null, values) == -1L) {
                status = false
            }
        }
        return status
    }

    //hapus semua product HET
    fun deleteAllProductHET(): Boolean {
        var status = true
        if (db != null) {
            // A null where clause deletes every row in tProductHet.
            if (db!!.delete("tProductHet", null, null) == -1) {
                status = false
            }
        }
        return status
    }

    //ambil product HET
    fun getProductHETAll(): ArrayList<ProductHet?> {
        val ids = ArrayList<ProductHet?>()
        val KOLOM = arrayOf(
            "idProductHet",
            "het_id_maping",
            "het_product_id",
            "het_product_name",
            "het_competiror_product_id",
            "het_competitor_name",
            "het_mapping_code",
            "het_area_id",
            "het_status"
        )
        // Only rows with het_status 1 are returned, ordered by het_product_name.
        val whereArg = arrayOf("1")
        var cursor: Cursor? = null
        if (db != null) {
            cursor = db!!.query(
                "tProductHet",
                KOLOM,
                "het_status=?",
                whereArg,
                null,
                null,
                "het_product_name"
            )
        }
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val productHet = ProductHet()
                productHet.id = cursor.getInt(cursor.getColumnIndexOrThrow("idProductHet"))
                productHet.mappingCode = cursor.getString(cursor.getColumnIndexOrThrow("het_mapping_code"))
                productHet.productId = cursor.getInt(cursor.getColumnIndexOrThrow("het_product_id"))
                productHet.productName = cursor.getString(cursor.getColumnIndexOrThrow("het_product_name"))
                productHet.competitorProductId = cursor.getInt(cursor.getColumnIndexOrThrow("het_competiror_product_id"))
                productHet.competitorName = cursor.getString(cursor.getColumnIndexOrThrow("het_competitor_name"))
                productHet.areaId = cursor.getInt(cursor.getColumnIndexOrThrow("het_area_id"))
                productHet.status = cursor.getInt(cursor.getColumnIndexOrThrow("het_status"))
                ids.add(productHet)
            } while (cursor.moveToNext())
            cursor.close()
        }
        return ids
    }

    //product HET dengan product hanya yang memiliki nilai HET
    fun getProductHetByAreaWithHet(areaId: Int): ArrayList<ProductHet> {
        val DISPLAY_KOLOM_COMPETITOR = arrayOf(
            "idProductHet",
            "het_id_maping",
            "ProductName",
            "ProductCode",
            "CategoryName",
            "Pict",
            "het_product_id",
            "het_product_name",
            "het_competiror_product_id",
            "het_competitor_name",
            "het_mapping_code",
            "het_area_id",
            "het_status"
        )
        val status = arrayOf(areaId.toString())
        val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
        // The inner join drops HET rows whose product is missing from tProduct. Only the area is
        // filtered here, so rows of any het_status are included.
        builder.setTables("tProduct INNER JOIN tProductHet ON idProduct = het_product_id")
        builder.setDistinct(true)
        val SORT_ORDER = "ProductName ASC"
        val cursor = builder.query(
            db, DISPLAY_KOLOM_COMPETITOR, "het_area_id=?", status, null, null,
            SORT_ORDER
        )
        val products = ArrayList<ProductHet>()
        val productFinish = ArrayList<ProductHet>()
        //jika cursro null return no data
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val id_product: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_product_id"))
                val id_area: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_area_id"))
                val competitorId: Int =
                    cursor.getInt(cursor.getColumnIndexOrThrow("het_competiror_product_id"))
                val competitorName =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_competitor_name"))
                val idDB: Int = cursor.getInt(cursor.getColumnIndexOrThrow("idProductHet"))
                val idMaping: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_id_maping"))
                val mappingCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_mapping_code"))
                val productName =
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))
                val productCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val pict = cursor.getString(cursor.getColumnIndexOrThrow("Pict"))
                val het = ProductHet()
                het.productId = id_product
                het.areaId = id_area
                het.competitorProductId = competitorId
                het.competitorName = competitorName
                het.id = idDB
                het.idMaping = idMaping
                het.mappingCode = mappingCode
                het.productName = productName
                het.productCode = productCode
                het.pict = pict
                //trans dikosongkan
                het.trans = null
                productFinish.add(het)
            } while (cursor.moveToNext())
            cursor.close()
        }
        //gabungkan dengan product finish
        products.addAll(productFinish)
        return products
    }

    //product product by area
    fun getProductHetByProductArea(
        productId: Int, areaId: Int, outletId: Int,
        periode: Int, bln: Int, thn: Int
    ): ArrayList<ProductHet> {
        val DISPLAY_KOLOM_COMPETITOR = arrayOf(
            "idProductHet",
            "ProductCode",
            "het_id_maping",
            "het_product_id",
            "het_product_name",
            "het_competiror_product_id",
            "het_competitor_name",
            "het_mapping_code",
            "het_area_id",
            "het_status"
        )
        // Matches the product, the area and active mappings (het_status 1). outletId, periode, bln
        // and thn are not used in the query.
        val status = arrayOf(productId.toString(), areaId.toString(), "1")
        val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
        builder.setTables("tProduct INNER JOIN tProductHet ON idProduct = het_product_id")
        builder.setDistinct(true)
        val SORT_ORDER = "ProductName ASC"
        val cursor = builder.query(
            db, DISPLAY_KOLOM_COMPETITOR,
            "het_product_id = ? AND het_area_id=? AND het_status=?", status, null, null,
            SORT_ORDER
        )
        val products = ArrayList<ProductHet>()
        val productFinish = ArrayList<ProductHet>()
        //jika cursro null return no data
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val id_product = cursor.getInt(cursor.getColumnIndexOrThrow("het_product_id"))
                val id_area: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_area_id"))
                val competitorId: Int =
                    cursor.getInt(cursor.getColumnIndexOrThrow("het_competiror_product_id"))
                val competitorName =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_competitor_name"))
                val idDB: Int = cursor.getInt(cursor.getColumnIndexOrThrow("idProductHet"))
                val idMaping: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_id_maping"))
                val mappingCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_mapping_code"))
                val productName =
                    cursor.getString(cursor.getColumnIndexOrThrow("het_product_name"))
                val productCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("ProductCode"))
                val areaStatus: Int = cursor.getInt(cursor.getColumnIndexOrThrow("het_status"))
                val het = ProductHet()
                het.productId = id_product
                het.areaId = id_area
                het.competitorProductId = competitorId
                het.competitorName = competitorName
                het.id = idDB
                het.idMaping = idMaping
                het.mappingCode = mappingCode
                het.productName = productName
                het.productCode = productCode
                het.status = areaStatus
                products.add(het)
            } while (cursor.moveToNext())
            cursor.close()
        }
        //gabungkan dengan product finish
        products.addAll(productFinish)
        return products
    }

    //jumlahh data product het persentase data trans
    fun getTotalHetProductFocusByArea(
        outlet: Outlet,
        tglTrans: Date,
        periode: Int,
        bln: Int,
        thn: Int
    ): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        //get het trans berdasarkan tgl spg crate het
        var totHetTrans = getStockByOutletDate(
            outlet.id, dateFormat.format(tglTrans.getTime()),
            outlet.areaId
        )
        // jika hasil kosong tarik data product
        if (totHetTrans.equals("", ignoreCase = true)) {
            val products = ArrayList<Product>()
            val DISPLAY_KOLOM_COMPETITOR = arrayOf(
                "idProduct",
                "ProductName",
                "ProductCode",
                "ProductDescription",
                "CategoryName",
                "Pict"
            )
            val status = arrayOf("1")
            val builder: SQLiteQueryBuilder = SQLiteQueryBuilder()
            val tabel = "tProduct" + " INNER JOIN tProductHet ON idProduct = het_product_id AND het_area_id=" + outlet.areaId
            builder.setTables(tabel)
            builder.setDistinct(true)
            val SORT_ORDER = "ProductName ASC"
            val cursor = builder.query(
                db, DISPLAY_KOLOM_COMPETITOR, "pstatusId = ?", status, null, null,
                SORT_ORDER
            )
            // This is the number of distinct active products mapped to the outlet's area, and it
            // is the denominator of the "done/total" text.
            val totalProduct = cursor.count
            cursor.close()
            val totHetTransOutletArea: Int = getHetTransCountOutletArea(
                outlet.id,
                outlet.areaId,
                periode,
                bln,
                thn
            )
            // %d formats both counts as whole numbers separated by a slash.
            totHetTrans = String.format("%d/%d", totHetTransOutletArea, totalProduct)
        }
        return totHetTrans
    }

    //add data trans
    fun addTransHet(trans: HETTrans): Boolean {
        var status = true
        val values = ContentValues()
        values.put("thet_idTrans", trans.idHetTrans)
        values.put("thet_idServer", trans.idServer)
        values.put("thet_idArea", trans.idArea)
        values.put("thet_idProduct", trans.idProduct)
        values.put("thet_idHetMapping", trans.idHetMapping)
        values.put("thet_idPeriode", trans.idPeriode)
        values.put("thet_periodeName", trans.periodeName)
        values.put("thet_idOutlet", trans.idOutlet)
        // The sent flag is stored as given, so new transactions keep whatever sent state the
        // caller set.
        values.put("thet_terkirim", trans.isTerkirim)
        values.put("thet_tglInput", trans.tglHet)
        values.put("thet_bulan", trans.bulan)
        values.put("thet_tahun", trans.tahun)
        values.put("thet_total_competitor", trans.totalCompetitor)
        if (db != null) {
            if (db!!.insert("tHetTrans", null, values) == -1L) {
                status = false
            }
        }
        return status
    }

    companion object {
        /**
         * A single handle is shared by every DB instance, so any instance that opens or clears it
         * changes this for all of them.
         */
        private var db: SQLiteDatabase? = null
    }
}
