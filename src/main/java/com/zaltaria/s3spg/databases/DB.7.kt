package com.zaltaria.s3spg.databases

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import com.zaltaria.s3spg.model.PostResultStock
import com.zaltaria.s3spg.model.Stock
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * SQLiteOpenHelper subclass holding the tStock reads and writes. Each read builds a Stock from
 * columns looked up by name, so every name read must be listed in that method's columns array;
 * getColumnIndexOrThrow throws for a missing one.
 */
class DB(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {

    /**
     * Returns the latest row for this product, outlet and SPG with lastInput = 1 whose date is
     * before tglyesterday and is not today. Dates are compared as "yyyy-MM-dd" strings, which sort
     * chronologically only while both sides use that exact zero-padded form, so tglyesterday must
     * be passed in it. Returns null when no row matches or db is null.
     */
    fun getStockByProductOutletLastNotYesterday(productId: Int, outletId: Int, spgId:String, tglyesterday:String): Stock? {
        val c = Calendar.getInstance()
        // A new SimpleDateFormat per call, since instances are not thread-safe; today's date comes
        // from the device default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir",
            "stockAkhirKemarin", "barangDatang", "barangDatangKemarin",
            "sellOutKemaren", "barangCancelKemaren", "sellOut",
            "barangCancel", "itemBundling","productStoreActive","spgname","productListing", "catatan", "terkirim",
            "salesStatus", "serverCode", "productId", "outletId",
            "lastInput", "spgId", "areaId", "itemOos","barangRetur","barangReturKemarin","tanggalCreate","stockFisikKemarin","stockFisik")
        val selections =
            "productId = ? AND outletId=? AND spgId=? AND tglTransaksi!=? AND tglTransaksi<? AND lastInput=1"
        val selectionsArgs = arrayOf(
            productId.toString(),
            outletId.toString(),
            spgId,
            sdf.format(c.time),tglyesterday)
        var cursor: Cursor? = null
        cursor = if (db == null) null else db!!.query(
            "tStock", columns, selections,
            selectionsArgs, null, null, "tglTransaksi"
        )
        var stock: Stock? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Rows arrive in ascending tglTransaksi and each pass overwrites stock, so the row
                // with the latest date is returned.
                do {
                    // Values are read by column name and passed in Stock's constructor order,
                    // which differs from the order of the columns array.
                    stock = Stock(
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("idStock")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("outletId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("spgId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("areaId")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tglTransaksi")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhir")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhirKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatang")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatangKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOutKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancelKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOut")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancel")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemBundling")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemOos")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productStoreActive")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("productListing")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("catatan")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("terkirim")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("serverCode")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("salesStatus")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangRetur")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangReturKemarin")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tanggalCreate")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisik")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisikKemarin")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("spgname")
                        )
                    )
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return stock
    }

    fun getStockByProductOutletLast(productId: Int, outletId: Int, spgId: String,tgl:String,differentSPG:Boolean): Stock? {
        var cursor: Cursor? = null
        val columns = arrayOf(
            "idStock", "tglTransaksi", "stockAkhir",
            "stockAkhirKemarin", "barangDatang", "barangDatangKemarin",
            "sellOutKemaren", "barangCancelKemaren", "sellOut",
            "barangCancel", "itemBundling", "productStoreActive",
            "spgname", "productListing", "catatan", "terkirim",
            "salesStatus", "serverCode", "productId", "outletId",
            "lastInput", "spgId", "areaId", "itemOos","barangRetur","barangReturKemarin","tanggalCreate","stockFisikKemarin","stockFisik"
        )


        // The subquery finds the newest tglTransaksi strictly before tgl with salesStatus 'ON' for
        // this outlet and product. The outer join then returns every tStock row of that outlet and
        // product on that date. The subquery's columns are renamed to outlet, product and
        // tgl_trans so that the unqualified names in columns and in "ls.tgl_trans = tglTransaksi"
        // resolve only to ts. Outer rows are not filtered by spgId or salesStatus, so several rows
        // can come back, and the one read last is returned. outletId and productId are Ints, so
        // they are concatenated as plain digits; only tgl and spgId go through placeholders.
        val qb = SQLiteQueryBuilder()
        // latest earlier record per outlet/product, optionally limited to the given SPG
        val joinSqlString = "tStock as ts INNER JOIN " +
                "(" + "Select outletId as outlet,productId as product, max(tglTransaksi) as tgl_trans from tStock where " +
                "outletId=" + outletId + " AND productId= " + productId +" AND tglTransaksi<? AND salesStatus='ON' " + (if (differentSPG) "" else "AND spgId=? ") +
                ") as ls ON " +
                "ls.outlet = ts.outletId AND ls.product = ts.productId AND " +
                "ls.tgl_trans = tglTransaksi"
        // The order must match the placeholders: tgl fills "tglTransaksi<?" first, and spgId fills
        // "spgId=?" only when that clause is present. Passing more arguments than placeholders
        // makes the query throw.
        val selectionsArgs = if (differentSPG) arrayOf(tgl) else arrayOf(tgl, spgId)
        qb.tables = joinSqlString
        // DISTINCT only drops rows identical in every selected column; idStock is selected, so
        // distinct rows on the same date all survive.
        qb.isDistinct = true


        // All returned rows share one date, so sorting by tglTransaksi leaves their relative
        // order, and thus which one ends up last, to SQLite.
        cursor = qb.query(
            db,
            columns,
            null,
            selectionsArgs,
            null,
            null,
            "tglTransaksi ASC"
        )

        var stock: Stock? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    stock = Stock(
                        cursor.getString(cursor.getColumnIndexOrThrow("idStock")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("outletId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("productId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("spgId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("areaId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("tglTransaksi")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("stockAkhir")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("stockAkhirKemarin")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("barangDatang")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("barangDatangKemarin")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("sellOutKemaren")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("barangCancelKemaren")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("sellOut")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("barangCancel")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("itemBundling")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("itemOos")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("productStoreActive")),
                        cursor.getString(cursor.getColumnIndexOrThrow("productListing")),
                        cursor.getString(cursor.getColumnIndexOrThrow("catatan")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("terkirim")),
                        cursor.getString(cursor.getColumnIndexOrThrow("serverCode")),
                        cursor.getString(cursor.getColumnIndexOrThrow("salesStatus")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("barangRetur")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("barangReturKemarin")),
                        cursor.getString(cursor.getColumnIndexOrThrow("tanggalCreate")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("stockFisik")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("stockFisikKemarin")),
                        cursor.getString(cursor.getColumnIndexOrThrow("spgname"))
                    )
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return stock
    }

    /**
     * Tries the given SPG first. If that SPG has no row for the date, it falls back to a row from
     * any SPG for the same product, outlet and date.
     */
    fun getStockByProductOutletDate(productId: Int, outletId: Int, spgId:String?, tgl: Date?): Stock? {
        var stock = getStockByProductOutletDate(productId, outletId, spgId, tgl, false)
        if (stock == null) stock = getStockByProductOutletDate(productId, outletId, spgId, tgl, true)
        return stock
    }

    fun getStockByProductOutletDate(
        productId: Int,
        outletId: Int,
        spgId:String?,
        tgl: Date?,
        together: Boolean
    ): Stock? {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir",
            "stockAkhirKemarin", "barangDatang", "barangDatangKemarin",
            "sellOutKemaren", "barangCancelKemaren", "sellOut",
            "barangCancel", "itemBundling","productStoreActive","spgname","productListing", "catatan", "terkirim",
            "salesStatus", "serverCode", "productId", "outletId",
            "lastInput", "spgId", "areaId", "itemOos","barangRetur","barangReturKemarin","tanggalCreate","stockFisikKemarin","stockFisik")
        val selectionsArgs: Array<String?>
        val selections: String
        // spgId is ignored in this mode, so a row written by another SPG can match; with several
        // matches the latest one read is returned.
        if (together) {
            selectionsArgs =
                arrayOf(productId.toString(), outletId.toString(), sdf.format(tgl))
            selections = "productId = ? AND outletId=? AND tglTransaksi=?"
        } else {
            // spgId is bound as a query argument here, so it must not be null; Android rejects
            // null bind values with an exception. tgl must be non-null in both modes because it is
            // formatted before the query runs.
            selectionsArgs = arrayOf(
                productId.toString(),
                outletId.toString(),
                spgId, sdf.format(tgl)
            )
            selections = "productId = ? AND outletId=? AND spgId=? AND tglTransaksi=?"
        }
        var cursor: Cursor? = null
        cursor = if (db == null) null else db!!.query(
            "tStock", columns, selections,
            selectionsArgs, null, null, "tglTransaksi"
        )
        var stock: Stock? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    stock = Stock(
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("idStock")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("outletId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("spgId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("areaId")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tglTransaksi")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhir")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhirKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatang")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatangKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOutKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancelKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOut")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancel")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemBundling")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemOos")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productStoreActive")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("productListing")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("catatan")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("terkirim")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("serverCode")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("salesStatus")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangRetur")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangReturKemarin")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tanggalCreate")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisik")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisikKemarin")
                        ),
                        cursor.getString(
                        cursor
                            .getColumnIndexOrThrow("spgname")
                    )
                    )
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return stock
    }

    /**
     * If idStock ever matched more than one row, the one with the latest tglTransaksi would be
     * returned.
     */
    fun getStockById(id: String): Stock? {
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir",
            "stockAkhirKemarin", "barangDatang", "barangDatangKemarin",
            "sellOutKemaren", "barangCancelKemaren", "sellOut",
            "barangCancel", "itemBundling", "productStoreActive","spgname",
            "productListing", "catatan","salesStatus", "terkirim",
            "serverCode", "productId", "outletId",
            "lastInput", "spgId", "areaId", "itemOos","barangRetur","barangReturKemarin","tanggalCreate","stockFisikKemarin","stockFisik")
        val selections = "idStock = ?"
        val selectionsArgs = arrayOf(id)
        val cursor: Cursor?
        cursor = if (db == null) null else db!!.query(
            "tStock", columns, selections,
            selectionsArgs, null, null, "tglTransaksi"
        )
        var stock: Stock? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    stock = Stock(
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("idStock")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("outletId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("spgId")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("areaId")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tglTransaksi")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhir")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockAkhirKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatang")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangDatangKemarin")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOutKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancelKemaren")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("sellOut")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangCancel")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemBundling")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("itemOos")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("productStoreActive")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("productListing")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("catatan")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("terkirim")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("serverCode")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("salesStatus")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangRetur")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("barangReturKemarin")
                        ),
                        cursor.getString(
                            cursor
                                .getColumnIndexOrThrow("tanggalCreate")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisik")
                        ),
                        cursor.getInt(
                            cursor
                                .getColumnIndexOrThrow("stockFisikKemarin")
                        ),
                        cursor.getString(
                        cursor
                            .getColumnIndexOrThrow("spgname")
                    )
                    )
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return stock
    }

    //buat keperluan insert DB
    fun addStock(stock: Stock): Boolean {
        var b = true
        val values = ContentValues()
        val tglTransaksi = stock.tglTransaksi
        // Only the date part is stored, as "yyyy-MM-dd", which is the form every lookup here
        // compares against with =, != and <.
        val fm = SimpleDateFormat("yyyy-MM-dd")
        values.put("idStock", stock.id)
        values.put(
            "tglTransaksi",
            fm.format(tglTransaksi.time)
        )
        values.put("productId", stock.idProduct)
        values.put("outletId", stock.idOutlet)
        values.put("spgId", stock.spgId)
        values.put("areaId", stock.areaId)
        values.put("stockAkhir", stock.stockAkhir)
        values.put("stockAkhirKemarin", stock.stockAkhirKemarin)
        values.put("barangDatang", stock.barangDatang)
        values.put("barangDatangKemarin", stock.barangCancelKemaren)
        values.put("sellOutKemaren", stock.sellOutKemaren)
        values.put("barangCancel", stock.barangCancel)
        values.put("barangCancelKemaren", stock.barangCancelKemaren)
        values.put("itemBundling", stock.isItemBundling)
        values.put("productStoreActive", stock.isProductStoreActive)
        values.put("productListing", stock.productListing)
        values.put("itemOos", stock.isItemOOS)
        values.put("catatan", stock.catatan)
        values.put("terkirim", stock.isTerkirim)
        values.put("serverCode", stock.serverCode)
        values.put("lastInput", stock.lastInput)
        values.put("salesStatus", stock.salesStatus)
        values.put("barangRetur", stock.barangRetur)
        values.put("barangReturKemarin", stock.barangReturKemarin)
        values.put("tanggalCreate", stock.tanggalCreate)
        values.put("stockFisik", stock.stockFisik)
        values.put("stockFisikKemarin", stock.stockFisikKemarin)
        values.put("sellOut", stock.sellOut)
        values.put("spgname", stock.spgName)
        // insert returns -1 on failure, which gives false. A null db handle gives true without any
        // insert.
        b =
            if (db == null) true else if (db!!.insert("tStock", null, values) == -1L) false else true
        return b
    }

    /**
     * Clears lastInput on every other row of the same product, outlet and SPG. Afterwards only the
     * given stock's row can still have lastInput = 1, which
     * getStockByProductOutletLastNotYesterday requires. The given row's own lastInput is not set
     * here.
     */
    fun updateLasInputStock(stock: Stock): Boolean {
        var b = true
        val values = ContentValues()
        val selectionsArgs = arrayOf(
            stock.idProduct.toString(), stock.idOutlet.toString(), stock.spgId.toString(), stock.id
        )
        val selections = "productId=? AND outletId=? AND spgId=? AND idStock!=?"
        values.put("lastInput", "0")
        // update returns the number of rows changed, and true requires exactly one. Clearing zero
        // rows or several rows gives false even though the change was written.
        b = if (db == null) false else db!!.update(
            "tStock", values, selections, selectionsArgs
        ) == 1
        return b
    }

    /**
     * Only results with a true status are applied: the local row is marked sent and takes the
     * server's id. A false status leaves the row untouched and returns false.
     */
    fun updateStatusStock(result: PostResultStock.DataResult): Boolean {
        var b = false
        if (result.isStatus) {
            val values = ContentValues()
            val selectionsArgs = arrayOf(result.id.toString())
            val selections = "idStock=? "
            values.put("serverCode", result.serverId)
            values.put("terkirim", 1)
            // True only when exactly one row had this idStock.
            b = if (db == null) false else db!!.update(
                "tStock", values, selections, selectionsArgs
            ) == 1
        }
        return b
    }

    companion object {
        /**
         * One handle shared by every DB instance. Methods test it for null before use, except
         * getStockByProductOutletLast, which hands it straight to the query builder.
         */
        private var db: SQLiteDatabase? = null
    }
}
