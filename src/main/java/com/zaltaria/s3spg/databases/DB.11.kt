package com.zaltaria.s3spg.databases

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.zaltaria.s3spg.helper.Konversi
import com.zaltaria.s3spg.model.HETTrans
import com.zaltaria.s3spg.model.HetItem
import com.zaltaria.s3spg.model.TransDisplay
import java.util.ArrayList

/**
 * Single helper over one SQLite file; the constructor is private, so instances come only from
 * getInstance, and every query goes through the shared writable handle kept in the companion.
 */
class DB private constructor(context: Context?) : SQLiteOpenHelper(context, DatabaseName, null, Version) {

    /**
     * Returns the transaction row for transId with its items attached, or null when no row matches
     * or the database handle was never opened.
     */
    fun getHetTransByTransId(transId: String): HETTrans? {
        var daily: HETTrans? = null
        val cols = arrayOf(
            "thet_idTrans", "thet_bulan", "thet_total_competitor", "thet_tahun", "thet_idServer",
            "thet_idArea", "thet_idProduct", "thet_tglInput", "thet_idHetMapping", "thet_idPeriode",
            "thet_periodeName", "thet_idOutlet", "thet_terkirim"
        )
        val idTrans = arrayOf(transId)
        val c = db?.query(
            "tHetTrans",
            cols,
            "thet_idTrans = ?",
            idTrans,
            null,
            null,
            "thet_idProduct"
        )

        if (c != null && c.moveToFirst()) {
            do {
                // Each row overwrites daily, so when several rows share the id the last one in
                // thet_idProduct order is returned.
                daily = HETTrans(c.getString(c.getColumnIndexOrThrow("thet_idTrans")), c.getInt(c.getColumnIndexOrThrow("thet_idServer")),
                    c.getInt(c.getColumnIndexOrThrow("thet_idPeriode")), c.getInt(c.getColumnIndexOrThrow("thet_idProduct")),
                    c.getInt(c.getColumnIndexOrThrow("thet_idHetMapping")), c.getInt(c.getColumnIndexOrThrow("thet_idOutlet")),
                    c.getInt(c.getColumnIndexOrThrow("thet_idArea")), c.getString(c.getColumnIndexOrThrow("thet_periodeName")),
                    c.getInt(c.getColumnIndexOrThrow("thet_terkirim")) > 0, c.getString(c.getColumnIndexOrThrow("thet_tglInput")),
                    c.getInt(c.getColumnIndexOrThrow("thet_bulan")), c.getInt(c.getColumnIndexOrThrow("thet_tahun")),
                    c.getInt(c.getColumnIndexOrThrow("thet_total_competitor"))
                )

                val HETdaily = daily
                // Items are loaded by the transaction's own id, not by the id passed in; the two
                // are equal here because of the query filter.
                HETdaily.setCompetitorHet(getHetTransItemAllwithUsmListByTransId(HETdaily.idHetTrans))
            } while (c.moveToNext())
            c.close()
        }

        return daily
    }

    /**
     * Returns every item of the transaction, own product and competitors alike, ordered by
     * theti_urutanProduct; the list is empty, never null, when nothing matches.
     */
    fun getHetTransItemAllwithUsmListByTransId(transId: String): ArrayList<HetItem> {
        val hetList = ArrayList<HetItem>()
        val cols = arrayOf(
            "theti_hetItemId", "theti_hetId", "theti_productId", "theti_productCompetitorId",
            "theti_hargaNormal", "theti_hargaPromo1", "theti_keteranganPromo1", "theti_startPromo1",
            "theti_endPromo1", "theti_hargaPromo2", "theti_keteranganPromo2", "theti_startPromo2",
            "theti_endPromo2", "theti_urutanProduct", "theti_kodeKetPromo1", "theti_kodeKetPromo2", "theti_not_available"
        )
        val idTrans = arrayOf(transId)
        val c = db?.query("tHetTransItem", cols, "theti_hetId = ?", idTrans, null, null, "theti_urutanProduct")

        if (c != null && c.moveToFirst()) {
            do {
                val hetitem = HetItem(
                    c.getString(c.getColumnIndexOrThrow("theti_hetItemId")), c.getString(c.getColumnIndexOrThrow("theti_hetId")),
                    c.getInt(c.getColumnIndexOrThrow("theti_productId")), c.getInt(c.getColumnIndexOrThrow("theti_productCompetitorId")),
                    c.getInt(c.getColumnIndexOrThrow("theti_hargaNormal")), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo1")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo1")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo1"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo1"))), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo2")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo2")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo2"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo2"))), c.getInt(c.getColumnIndexOrThrow("theti_urutanProduct")),
                    c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo1")), c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo2")),
                    c.getInt(c.getColumnIndexOrThrow("theti_not_available"))
                )

                hetList.add(hetitem)

            } while (c.moveToNext())
            c.close()
        }

        return hetList
    }

    /**
     * Same rows as the full item list minus the row whose product id equals its competitor id,
     * which leaves only the competitor entries.
     */
    fun getHetTransItemCompetitorListByTransId(transId: String): ArrayList<HetItem> {
        val hetList = ArrayList<HetItem>()
        val cols = arrayOf(
            "theti_hetItemId", "theti_hetId", "theti_productId", "theti_productCompetitorId",
            "theti_hargaNormal", "theti_hargaPromo1", "theti_keteranganPromo1", "theti_startPromo1",
            "theti_endPromo1", "theti_hargaPromo2", "theti_keteranganPromo2", "theti_startPromo2",
            "theti_endPromo2", "theti_urutanProduct", "theti_kodeKetPromo1", "theti_kodeKetPromo2", "theti_not_available"
        )
        val idTrans = arrayOf(transId)
        val c = db?.query(
            "tHetTransItem",
            cols,
            "theti_hetId = ? AND theti_productId!=theti_productCompetitorId",
            idTrans,
            null,
            null,
            "theti_urutanProduct"
        )

        if (c != null && c.moveToFirst()) {
            do {
                val hetitem = HetItem(c.getString(c.getColumnIndexOrThrow("theti_hetItemId")), c.getString(c.getColumnIndexOrThrow("theti_hetId")), c.getInt(c.getColumnIndexOrThrow("theti_productId")),
                    c.getInt(c.getColumnIndexOrThrow("theti_productCompetitorId")), c.getInt(c.getColumnIndexOrThrow("theti_hargaNormal")), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo1")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo1")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo1"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo1"))), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo2")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo2")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo2"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo2"))), c.getInt(c.getColumnIndexOrThrow("theti_urutanProduct")),
                    c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo1")), c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo2")),
                    c.getInt(c.getColumnIndexOrThrow("theti_not_available"))
                )

                hetList.add(hetitem)

            } while (c.moveToNext())
            c.close()
        }

        return hetList
    }

    /**
     * Looks up the row where both theti_productId and theti_productCompetitorId equal productId,
     * i.e. the product's own entry rather than a competitor's.
     */
    fun getHetTransItemListByTransIdProductId(transId: String, productId: Int): HetItem? {
        var hetitem: HetItem? = null
        val cols = arrayOf(
            "theti_hetItemId", "theti_hetId", "theti_productId", "theti_productCompetitorId",
            "theti_hargaNormal", "theti_hargaPromo1", "theti_keteranganPromo1", "theti_startPromo1",
            "theti_endPromo1", "theti_hargaPromo2", "theti_keteranganPromo2", "theti_startPromo2",
            "theti_endPromo2", "theti_urutanProduct", "theti_kodeKetPromo1", "theti_kodeKetPromo2", "theti_not_available"
        )
        // productId is bound twice because the selection has two separate placeholders for it; the
        // three values must stay in the same order as the three "?" marks.
        val idTrans = arrayOf(transId, Integer.toString(productId), Integer.toString(productId))
        val c = db?.query(
            "tHetTransItem",
            cols,
            "theti_hetId = ? AND theti_productId=? AND theti_productCompetitorId =?",
            idTrans,
            null,
            null,
            "theti_urutanProduct"
        )

        if (c != null && c.moveToFirst()) {
            do {
                // If several rows match, the last one in theti_urutanProduct order wins.
                hetitem = HetItem(c.getString(c.getColumnIndexOrThrow("theti_hetItemId")), c.getString(c.getColumnIndexOrThrow("theti_hetId")), c.getInt(c.getColumnIndexOrThrow("theti_productId")),
                    c.getInt(c.getColumnIndexOrThrow("theti_productCompetitorId")), c.getInt(c.getColumnIndexOrThrow("theti_hargaNormal")), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo1")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo1")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo1"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo1"))), c.getInt(c.getColumnIndexOrThrow("theti_hargaPromo2")),
                    c.getString(c.getColumnIndexOrThrow("theti_keteranganPromo2")), Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_startPromo2"))),
                    Konversi.StringToDateTime(c.getString(c.getColumnIndexOrThrow("theti_endPromo2"))), c.getInt(c.getColumnIndexOrThrow("theti_urutanProduct")),
                    c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo1")), c.getInt(c.getColumnIndexOrThrow("theti_kodeKetPromo2")),
                    c.getInt(c.getColumnIndexOrThrow("theti_not_available"))
                )
            } while (c.moveToNext())
            c.close()
        }

        return hetitem
    }

    /**
     * Inserts one display record; t_tglKirim is filled from tglSukses.
     */
    fun saveDisplay(trans: TransDisplay): Boolean {
        val cv = ContentValues()
        cv.put("t_displayId", trans.displayId)
        cv.put("t_displayServerId", trans.displayServerId)
        cv.put("spgId", trans.spgId)
        cv.put("t_image1", trans.image1)
        cv.put("t_image2", trans.image2)
        cv.put("t_image3", trans.image3)
        cv.put("t_image4", trans.image4)
        cv.put("t_image5", trans.image5)
        cv.put("t_image6", trans.image6)
        cv.put("t_tglDibuat", trans.tglDibuat)
        cv.put("t_tglKirim", trans.tglSukses)
        cv.put("t_status", trans.statusKirim)
        // SQLiteDatabase.insert returns -1 when the row cannot be written, for example on a
        // constraint conflict.
        return !(db?.insert("tTransDisplay", null, cv) == -1L)
    }


    /**
     * Sets the send status of one display record by t_displayId.
     */
    fun updateStatusDisplay(id: String, status: String): Boolean {
        val cv = ContentValues()
        val whereargs = arrayOf(id)
        cv.put("t_status", status)
        val ret = db
        // Succeeds only when exactly one row changed; an unknown id (zero rows) gives false, and
        // so would several rows sharing the id, even though all of them were updated.
        return ret != null && ret.update("tTransDisplay", cv, "t_displayId=?", whereargs) == 1
    }


    // Sell-out from incoming, returned and counted stock; uses the previous stock when there is one
    private fun hitungSellOut(brgmsk: Int, brgretur: Int, stock: Int, barangkemarin: Int): Int {
        // Both formulas give the same result when barangkemarin is 0: 0 - (stock - brgmsk +
        // brgretur) equals brgmsk - brgretur - stock. The branch therefore only matters for
        // negative values, which use the second formula. Example with previous stock:
        // barangkemarin 20, brgmsk 10, brgretur 2, stock 15 gives 20 - (15 - 10 + 2) = 13. Without
        // it: brgmsk 10, brgretur 2, stock 5 gives 10 - 2 - 5 = 3. Nothing clamps the result, so
        // it can be negative.
        return if (barangkemarin > 0) {
            barangkemarin - (stock - brgmsk + brgretur)
        } else brgmsk - brgretur - stock
    }


    /**
     * Column-name constants. Several values differ from their constant names (status is "ostatus"
     * here, iProduct.statusId is "pstatusId", iArea.StatusId is "aStatusId", iStock.spgName is
     * "spgname"), so code should use the constants rather than retyping the names.
     */
    interface iOutlet {
        companion object {
            const val id = "idOutlet"
            const val outletCode = "outletCode"
            const val outletName = "outletName"
            const val channel = "channel"
            const val address = "address"
            const val cityId = "cityId"
            const val cityName = "cityName"
            const val alias = "alias"
            const val status = "ostatus"
            const val areaId = "areaId"
            const val statusId = "statusId"
            const val channelId = "channelId"
            const val area = "area"
            const val idGroup = "idGroup"
        }
    }

    interface iProduct {
        companion object {
            const val id = "idProduct"
            const val ProductCode = "ProductCode"
            const val ProductName = "ProductName"
            const val ProductDescription = "ProductDescription"
            const val CategoryName = "CategoryName"
            const val Pict = "Pict"
            const val statusId = "pstatusId"
        }
    }

    interface iStock {
        companion object {
            const val id = "idStock"
            const val outletId = "outletId"
            const val productId = "productId"
            const val lastInput = "lastInput"
            const val tglTransaksi = "tglTransaksi"
            const val spgId = "spgId"
            const val spgName = "spgname"
            const val serverCode = "serverCode"
            const val catatan = "catatan"
            const val areaId = "areaId"
            const val terkirim = "terkirim"
            const val itemOos = "itemOos"
            const val sellOut = "sellOut"
            const val sellOutKemaren = "sellOutKemaren"
            const val stockFisik = "stockFisik"
            const val stockFisikKemarin = "stockFisikKemarin"
            const val stockAkhir = "stockAkhir"
            const val stockAkhirKemarin = "stockAkhirKemarin"
            const val barangDatang = "barangDatang"
            const val barangDatangKemarin = "barangDatangKemarin"

            const val barangCancelKemaren = "barangCancelKemaren"
            const val barangRetur = "barangRetur"
            const val barangReturKemarin = "barangReturKemarin"
            const val salesStatus = "salesStatus"
            const val itemBundling = "itemBundling"
            const val productListing = "productListing"
            const val productStoreActive = "productStoreActive"
            const val barangCancel = "barangCancel"
            const val tanggalCreate = "tanggalCreate"
        }
    }

    /**
     * id maps to "_id", the column name Android cursor adapters expect.
     */
    interface iArea {
        companion object {
            const val id = "_id"
            const val AreaId = "AreaId"
            const val AreaCode = "AreaCode"
            const val AreaName = "AreaName"
            const val StatusId = "aStatusId"
        }
    }

    interface iProductFocus {
        companion object {
            const val id = "id"
            const val ProductId = "productId"
            const val PfName = "pfName"
            const val AreaId = "areaId"
            const val UserId = "userId"
            const val statusId = "statusId"
        }
    }

    interface iToken {
        companion object {
            const val id = "_id"
            const val userArea = "userArea"
            const val userId = "userId"
            const val userLogin = "userLogin"
            const val accessToken = "accessToken"
            const val expiresIn = "expiresIn"
            const val expiredDate = "expiredDate"
            const val refreshToken = "refreshToken"
            const val tokenType = "tokenType"
            const val Status = "status"
            const val DateCreated = "dateCreated"
        }
    }

    interface iSession {
        companion object {
            const val id = "_id"
            const val nama = "nama"
            const val nilai1 = "nilai1"
            const val nilai2 = "nilai2"
            const val nilai3 = "nilai3"
            const val nilai4 = "nilai4"
            const val nilai5 = "nilai5"
            const val nilai6 = "nilai6"
            const val nilai7 = "nilai7"
            const val nilai8 = "nilai8"
            const val nilai9 = "nilai9"
            const val nilai10 = "nilai10"
            const val nilai11 = "nilai11"
            const val nilai12 = "nilai12"
            const val nilai13 = "nilai13"
            const val nilai14 = "nilai14"
            const val nilai15 = "nilai15"
            const val status = "status"
        }
    }

    /**
     * db is set only together with dbInstance on the first getInstance call. Until then every
     * query method sees null: lookups return null or an empty list, and updateStatusDisplay
     * returns false.
     */
    companion object {
        private var dbInstance: DB? = null
        private var db: SQLiteDatabase? = null
        @JvmStatic
        fun getInstance(context: Context): DB? {
            // Only the context from the first call is passed to the helper; contexts passed on
            // later calls are ignored.
            if (dbInstance == null) {
                dbInstance = DB(context)
                // writableDatabase opens the file, creating or upgrading it if needed, and may
                // throw if the file cannot be opened; when that happens dbInstance is already set,
                // so later calls skip this line and db stays null.
                db = dbInstance?.writableDatabase
            }
            return dbInstance
        }

    }
}
