package com.zaltaria.s3spg.databases

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import com.zaltaria.s3spg.helper.Konversi
import com.zaltaria.s3spg.model.Outlet
import com.zaltaria.s3spg.model.Stock
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Stock lookups share one SQLiteDatabase kept in the companion object, so every DB instance reads
 * the same connection. Dates are matched as "yyyy-MM-dd" text against tglTransaksi.
 */
class DB(
    context: Context, name: String, factory: SQLiteDatabase.CursorFactory, version: Int
) : SQLiteOpenHelper(context, name, factory, version) {
    // Returns the outlet's sales status for the date if one is set (not "ON"),
    // otherwise "entered/total" for the focus products of the outlet's area.
    fun getTotalProductFocusByArea(outlet: Outlet, tglTrans: Date): String {
        val x: String
        // SimpleDateFormat uses the default locale and time zone. tglTransaksi must be stored in
        // exactly this form or the equality matches in the queries below find nothing.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val outletid = outlet.id
        val date = sdf.format(tglTrans.time)
        val salesStatus = getStockByOutletDate(outletid, date, outlet.areaId)
        // An empty status means no row for the outlet, date and area carries a status other than
        // "ON". Only then is the progress fraction built. Any other status, such as "MOBILE", is
        // returned as it is.
        if (salesStatus.equals("", ignoreCase = true)) {
            val projection = arrayOf("idProduct", "ProductName", "ProductCode", "ProductDescription", "CategoryName", "Pict")
            val selectionArgs = arrayOf("1")
            val builder = SQLiteQueryBuilder()
            // The user and area filters sit in the join condition, so only pstatusId is passed as
            // a bound argument.
            builder.tables = "tProduct INNER JOIN tProductFocus ON idProduct = productId AND userId=" + getToken()?.userId+" AND areaId="+outlet.areaId
            // DISTINCT over the projected product columns makes a product that is listed more than
            // once in tProductFocus for the same user and area count once.
            builder.isDistinct = true
            val c = builder.query(db, projection, "pstatusId = ?", selectionArgs, null, null, "ProductName ASC")
            // This is the denominator: the number of distinct focus products with pstatusId 1.
            val totalProductFocus = c.count
            c.close()
            // This is the numerator: every tStock row for this outlet, user and date, whether or
            // not its product is a focus product. It is null when getToken() yields no userId, and
            // %d then prints "null".
            val bundle = getToken()?.userId?.let { getAllStockInputByOutlet(outlet.id, it, tglTrans) }
            // For example, 3 entered rows against 8 focus products gives "3/8".
            x = String.format("%d/%d", bundle, totalProductFocus)
        } else {
            x = salesStatus
        }
        return x
    }

    /**
     * Returns the salesStatus of the first matching row, or "" when none matches. The != test also
     * leaves out rows whose salesStatus is NULL, so the value read is never NULL. All matched rows
     * share one date, so ordering by tglTransaksi does not decide which row comes first.
     */
    fun getStockByOutletDate(outletId: Int, tgl: String,areaid: Int): String {
        var salesStatus = ""
        val columns = arrayOf("idStock", "salesStatus")
        val selectionArgs = arrayOf("ON", outletId.toString(), tgl, areaid.toString())
        val c = db?.query("tStock", columns, "salesStatus != ? AND outletId=? AND tglTransaksi=? AND areaId=?", selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            salesStatus = c.getString(salesStatusIndex)
            c.close()
        }
        return salesStatus
    }

    /**
     * Only the row count is used, so the long projection does not affect the result. Returns 0
     * when db is null.
     */
    fun getAllStockInputByOutlet(outletId: Int, spgId: String,tglTrans: Date): Int {
        var cnt = 0
        val columns = arrayOf("idStock","tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgId", "areaId")
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val selectionArgs = arrayOf(outletId.toString(), spgId,sdf.format(tglTrans.time))
        val c = db?.query("tStock", columns, "outletId=? AND spgId=? AND tglTransaksi=? ", selectionArgs, null, null, "tglTransaksi")
        if (c != null) {
            cnt =  c.count
        }
        c?.close()
        return cnt
    }

    /**
     * Loads every unsent record (terkirim 0) for the outlet across all dates, oldest date first.
     * Returns an empty list when nothing matches.
     */
    fun getStockNotSendByOutlet(outletId: Int): ArrayList<Stock> {
        val rows = ArrayList<Stock>()
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgname", "spgId", "areaId", "itemOos", "barangRetur", "barangReturKemarin", "tanggalCreate", "stockFisikKemarin", "stockFisik")
        val selectionArgs = arrayOf("0", outletId.toString())
        val c = db?.query("tStock", columns, "terkirim = ? AND outletId=?", selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            // Column indices are resolved once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException for any name missing from the projection, so this list and
            // the columns array must stay in step.
            val idStockIndex = c.getColumnIndexOrThrow("idStock")
            val tglTransaksiIndex = c.getColumnIndexOrThrow("tglTransaksi")
            val stockAkhirIndex = c.getColumnIndexOrThrow("stockAkhir")
            val stockAkhirKemarinIndex = c.getColumnIndexOrThrow("stockAkhirKemarin")
            val barangDatangIndex = c.getColumnIndexOrThrow("barangDatang")
            val barangDatangKemarinIndex = c.getColumnIndexOrThrow("barangDatangKemarin")
            val sellOutKemarinIndex = c.getColumnIndexOrThrow("sellOutKemaren")
            val barangCancelKemarinIndex = c.getColumnIndexOrThrow("barangCancelKemaren")
            val sellOutIndex = c.getColumnIndexOrThrow("sellOut")
            val barangCancelIndex = c.getColumnIndexOrThrow("barangCancel")
            val itemBundlingIndex = c.getColumnIndexOrThrow("itemBundling")
            val productStoreActiveIndex = c.getColumnIndexOrThrow("productStoreActive")
            val productListingIndex = c.getColumnIndexOrThrow("productListing")
            val catatanIndex = c.getColumnIndexOrThrow("catatan")
            val terkirimIndex = c.getColumnIndexOrThrow("terkirim")
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            val serverCodeIndex = c.getColumnIndexOrThrow("serverCode")
            val productIdIndex = c.getColumnIndexOrThrow("productId")
            val outletIdIndex = c.getColumnIndexOrThrow("outletId")
            val spgnameIndex = c.getColumnIndexOrThrow("spgname")
            val spgIdIndex = c.getColumnIndexOrThrow("spgId")
            val areaIdIndex = c.getColumnIndexOrThrow("areaId")
            val itemOosIndex = c.getColumnIndexOrThrow("itemOos")
            val barangReturIndex = c.getColumnIndexOrThrow("barangRetur")
            val barangReturKemarinIndex = c.getColumnIndexOrThrow("barangReturKemarin")
            val tanggalCreateIndex = c.getColumnIndexOrThrow("tanggalCreate")
            val stockFisikInd = c.getColumnIndexOrThrow("stockFisik")
            val stockFisikKemarinInd = c.getColumnIndexOrThrow("stockFisikKemarin")

            // do/while is needed because moveToFirst has already placed the cursor on the first
            // row. A plain while(moveToNext) would skip that row.
            do {
                // Arguments are positional and follow the Stock constructor, not the projection
                // order. For example, itemOos comes right after itemBundling here, and spgname
                // comes last.
                val d = Stock(
                        c.getString(idStockIndex),
                        c.getInt(outletIdIndex),
                        c.getInt(productIdIndex),
                        c.getInt(spgIdIndex),
                        c.getInt(areaIdIndex),
                        c.getString(tglTransaksiIndex),
                        c.getInt(stockAkhirIndex),
                        c.getInt(stockAkhirKemarinIndex),
                        c.getInt(barangDatangIndex),
                        c.getInt(barangDatangKemarinIndex),
                        c.getInt(sellOutKemarinIndex),
                        c.getInt(barangCancelKemarinIndex),
                        c.getInt(sellOutIndex),
                        c.getInt(barangCancelIndex),
                        c.getInt(itemBundlingIndex),
                        c.getInt(itemOosIndex),
                        c.getInt(productStoreActiveIndex),
                        c.getString(productListingIndex),
                        c.getString(catatanIndex),
                        c.getInt(terkirimIndex),
                        c.getString(serverCodeIndex),
                        c.getString(salesStatusIndex),
                        c.getInt(barangReturIndex),
                        c.getInt(barangReturKemarinIndex),
                        c.getString(tanggalCreateIndex),
                        c.getInt(stockFisikInd),
                        c.getInt(stockFisikKemarinInd),
                        c.getString(spgnameIndex)
                )
                rows.add(d)
            } while (c.moveToNext())
            c.close()
        }
        return rows
    }

    /**
     * Same as getStockNotSendByOutlet, but limited to a single tglTransaksi given as a
     * "yyyy-MM-dd" string.
     */
    fun getStockNotSendByOutletAndDate(outletId: Int,tgl : String): ArrayList<Stock> {
        val rows = ArrayList<Stock>()
        val columns = arrayOf("idStock","tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgname", "spgId", "areaId", "itemOos", "barangRetur", "barangReturKemarin", "tanggalCreate", "stockFisikKemarin", "stockFisik")
        val selectionArgs = arrayOf("0", outletId.toString(),tgl)
        val c = db?.query("tStock", columns, "terkirim = ? AND outletId=? AND tglTransaksi=? ", selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            val idStockIndex = c.getColumnIndexOrThrow("idStock")
            val tglTransaksiIndex = c.getColumnIndexOrThrow("tglTransaksi")
            val stockAkhirIndex = c.getColumnIndexOrThrow("stockAkhir")
            val stockAkhirKemarinIndex = c.getColumnIndexOrThrow("stockAkhirKemarin")
            val barangDatangIndex = c.getColumnIndexOrThrow("barangDatang")
            val barangDatangKemarinIndex = c.getColumnIndexOrThrow("barangDatangKemarin")
            val sellOutKemarinIndex = c.getColumnIndexOrThrow("sellOutKemaren")
            val barangCancelKemarinIndex = c.getColumnIndexOrThrow("barangCancelKemaren")
            val sellOutIndex = c.getColumnIndexOrThrow("sellOut")
            val barangCancelIndex = c.getColumnIndexOrThrow("barangCancel")
            val itemBundlingIndex = c.getColumnIndexOrThrow("itemBundling")
            val productStoreActiveIndex = c.getColumnIndexOrThrow("productStoreActive")
            val productListingIndex = c.getColumnIndexOrThrow("productListing")
            val catatanIndex = c.getColumnIndexOrThrow("catatan")
            val terkirimIndex = c.getColumnIndexOrThrow("terkirim")
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            val serverCodeIndex = c.getColumnIndexOrThrow("serverCode")
            val productIdIndex = c.getColumnIndexOrThrow("productId")
            val outletIdIndex = c.getColumnIndexOrThrow("outletId")
            val spgnameIndex = c.getColumnIndexOrThrow("spgname")
            val spgIdIndex = c.getColumnIndexOrThrow("spgId")
            val areaIdIndex = c.getColumnIndexOrThrow("areaId")
            val itemOosIndex = c.getColumnIndexOrThrow("itemOos")

            val barangReturIndex = c.getColumnIndexOrThrow("barangRetur")
            val barangReturKemarinIndex = c.getColumnIndexOrThrow("barangReturKemarin")
            val tanggalCreateIndex = c.getColumnIndexOrThrow("tanggalCreate")
            val stockFisikInd = c.getColumnIndexOrThrow("stockFisik")
            val stockFisikKemarinInd = c.getColumnIndexOrThrow("stockFisikKemarin")

            do {
                val d = Stock(
                        c.getString(idStockIndex),
                        c.getInt(outletIdIndex),
                        c.getInt(productIdIndex),
                        c.getInt(spgIdIndex),
                        c.getInt(areaIdIndex),
                        c.getString(tglTransaksiIndex),
                        c.getInt(stockAkhirIndex),
                        c.getInt(stockAkhirKemarinIndex),
                        c.getInt(barangDatangIndex),
                        c.getInt(barangDatangKemarinIndex),
                        c.getInt(sellOutKemarinIndex),
                        c.getInt(barangCancelKemarinIndex),
                        c.getInt(sellOutIndex),
                        c.getInt(barangCancelIndex),
                        c.getInt(itemBundlingIndex),
                        c.getInt(itemOosIndex),
                        c.getInt(productStoreActiveIndex),
                        c.getString(productListingIndex),
                        c.getString(catatanIndex),
                        c.getInt(terkirimIndex),
                        c.getString(serverCodeIndex),
                        c.getString(salesStatusIndex),
                        c.getInt(barangReturIndex),
                        c.getInt(barangReturKemarinIndex),
                        c.getString(tanggalCreateIndex),
                        c.getInt(stockFisikInd),
                        c.getInt(stockFisikKemarinInd),
                        c.getString(spgnameIndex)
                )
                rows.add(d)
            } while (c.moveToNext())
            c.close()
        }
        return rows
    }

    // With a date, "before" selects every unsent record up to that date instead of on it.
    fun getStockNotSendByDate(tgl : String?,before:Boolean): ArrayList<Stock> {
        val rows = ArrayList<Stock>()
        val columns = arrayOf("idStock","tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgname", "spgId", "areaId", "itemOos", "barangRetur", "barangReturKemarin", "tanggalCreate", "stockFisikKemarin", "stockFisik")
        val selectionArgs: Array<String>
        val selectArgs : String
        // A null or empty tgl drops the date filter, so every unsent record is returned.
        if(tgl!=null && tgl.length !=0){
            // The <= comparison is on text. It follows date order only because zero-padded
            // "yyyy-MM-dd" strings sort the same way the dates do.
            selectArgs = if(before) "terkirim = ? AND tglTransaksi<=? " else "terkirim = ? AND tglTransaksi=? "
            selectionArgs = arrayOf("0", tgl)
        }
        else {
            selectionArgs = arrayOf("0")
            selectArgs = "terkirim = ? "
        }
        // Results are ordered by tglTransaksi, so with "before" the oldest pending days come
        // first.
        val c = db?.query("tStock", columns, selectArgs, selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            val idStockIndex = c.getColumnIndexOrThrow("idStock")
            val tglTransaksiIndex = c.getColumnIndexOrThrow("tglTransaksi")
            val stockAkhirIndex = c.getColumnIndexOrThrow("stockAkhir")
            val stockAkhirKemarinIndex = c.getColumnIndexOrThrow("stockAkhirKemarin")
            val barangDatangIndex = c.getColumnIndexOrThrow("barangDatang")
            val barangDatangKemarinIndex = c.getColumnIndexOrThrow("barangDatangKemarin")
            val sellOutKemarinIndex = c.getColumnIndexOrThrow("sellOutKemaren")
            val barangCancelKemarinIndex = c.getColumnIndexOrThrow("barangCancelKemaren")
            val sellOutIndex = c.getColumnIndexOrThrow("sellOut")
            val barangCancelIndex = c.getColumnIndexOrThrow("barangCancel")
            val itemBundlingIndex = c.getColumnIndexOrThrow("itemBundling")
            val productStoreActiveIndex = c.getColumnIndexOrThrow("productStoreActive")
            val productListingIndex = c.getColumnIndexOrThrow("productListing")
            val catatanIndex = c.getColumnIndexOrThrow("catatan")
            val terkirimIndex = c.getColumnIndexOrThrow("terkirim")
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            val serverCodeIndex = c.getColumnIndexOrThrow("serverCode")
            val productIdIndex = c.getColumnIndexOrThrow("productId")
            val outletIdIndex = c.getColumnIndexOrThrow("outletId")
            val spgnameIndex = c.getColumnIndexOrThrow("spgname")
            val spgIdIndex = c.getColumnIndexOrThrow("spgId")
            val areaIdIndex = c.getColumnIndexOrThrow("areaId")
            val itemOosIndex = c.getColumnIndexOrThrow("itemOos")

            val barangReturIndex = c.getColumnIndexOrThrow("barangRetur")
            val barangReturKemarinIndex = c.getColumnIndexOrThrow("barangReturKemarin")
            val tanggalCreateIndex = c.getColumnIndexOrThrow("tanggalCreate")
            val stockFisikInd = c.getColumnIndexOrThrow("stockFisik")
            val stockFisikKemarinInd = c.getColumnIndexOrThrow("stockFisikKemarin")
            do {
                val d = Stock(
                        c.getString(idStockIndex),
                        c.getInt(outletIdIndex),
                        c.getInt(productIdIndex),
                        c.getInt(spgIdIndex),
                        c.getInt(areaIdIndex),
                        c.getString(tglTransaksiIndex),
                        c.getInt(stockAkhirIndex),
                        c.getInt(stockAkhirKemarinIndex),
                        c.getInt(barangDatangIndex),
                        c.getInt(barangDatangKemarinIndex),
                        c.getInt(sellOutKemarinIndex),
                        c.getInt(barangCancelKemarinIndex),
                        c.getInt(sellOutIndex),
                        c.getInt(barangCancelIndex),
                        c.getInt(itemBundlingIndex),
                        c.getInt(itemOosIndex),
                        c.getInt(productStoreActiveIndex),
                        c.getString(productListingIndex),
                        c.getString(catatanIndex),
                        c.getInt(terkirimIndex),
                        c.getString(serverCodeIndex),
                        c.getString(salesStatusIndex),
                        c.getInt(barangReturIndex),
                        c.getInt(barangReturKemarinIndex),
                        c.getString(tanggalCreateIndex),
                        c.getInt(stockFisikInd),
                        c.getInt(stockFisikKemarinInd),
                        c.getString(spgnameIndex)
                )
                rows.add(d)
            } while (c.moveToNext())
            c.close()
        }
        return rows
    }

    // Expands an unsent mobile stock record into one record per focus product of its outlet.
    fun getStockNotSendMobile(id : String): ArrayList<Stock> {
        val rows = ArrayList<Stock>()
        val columns = arrayOf("idStock", "tglTransaksi", "stockAkhir", "stockAkhirKemarin", "barangDatang", "barangDatangKemarin", "sellOutKemaren", "barangCancelKemaren", "sellOut", "barangCancel", "itemBundling", "productStoreActive","spgname", "productListing", "catatan", "terkirim", "salesStatus", "serverCode", "productId", "outletId", "lastInput", "spgId", "areaId", "itemOos", "barangRetur", "barangReturKemarin", "tanggalCreate", "stockFisikKemarin", "stockFisik")
        val selectionArgs = arrayOf("0",id,"MOBILE")
        val c = db?.query("tStock", columns, "terkirim = ? AND idStock=? AND salesStatus=?", selectionArgs, null, null, "tglTransaksi")
        if (c != null && c.moveToFirst()) {
            val idStockIndex = c.getColumnIndexOrThrow("idStock")
            val tglTransaksiIndex = c.getColumnIndexOrThrow("tglTransaksi")
            val stockAkhirIndex = c.getColumnIndexOrThrow("stockAkhir")
            val stockAkhirKemarinIndex = c.getColumnIndexOrThrow("stockAkhirKemarin")
            val barangDatangIndex = c.getColumnIndexOrThrow("barangDatang")
            val barangDatangKemarinIndex = c.getColumnIndexOrThrow("barangDatangKemarin")
            val sellOutKemarinIndex = c.getColumnIndexOrThrow("sellOutKemaren")
            val barangCancelKemarinIndex = c.getColumnIndexOrThrow("barangCancelKemaren")
            val sellOutIndex = c.getColumnIndexOrThrow("sellOut")
            val barangCancelIndex = c.getColumnIndexOrThrow("barangCancel")
            val itemBundlingIndex = c.getColumnIndexOrThrow("itemBundling")
            val productStoreActiveIndex = c.getColumnIndexOrThrow("productStoreActive")
            val productListingIndex = c.getColumnIndexOrThrow("productListing")
            val catatanIndex = c.getColumnIndexOrThrow("catatan")
            val terkirimIndex = c.getColumnIndexOrThrow("terkirim")
            val salesStatusIndex = c.getColumnIndexOrThrow("salesStatus")
            val serverCodeIndex = c.getColumnIndexOrThrow("serverCode")
            val outletIdIndex = c.getColumnIndexOrThrow("outletId")
            val spgIdIndex = c.getColumnIndexOrThrow("spgId")
            val areaIdIndex = c.getColumnIndexOrThrow("areaId")
            val itemOosIndex = c.getColumnIndexOrThrow("itemOos")

            val barangReturIndex = c.getColumnIndexOrThrow("barangRetur")
            val barangReturKemarinIndex = c.getColumnIndexOrThrow("barangReturKemarin")
            val tanggalCreateIndex = c.getColumnIndexOrThrow("tanggalCreate")
            val stockFisikInd = c.getColumnIndexOrThrow("stockFisik")
            val stockFisikKemarinInd = c.getColumnIndexOrThrow("stockFisikKemarin")
            val spgnameIndex = c.getColumnIndexOrThrow("spgname")
            do {

                // The stored tglTransaksi string is reused as the date of each copy and is also
                // converted back to a Date for the focus-product lookup.
                val date = c.getString(tglTransaksiIndex)
                val outlid = c.getInt(outletIdIndex)
                // The outlet is looked up again from the row's outletId so that the focus list
                // matches the outlet the record belongs to.
                val pro = getOutletById(outlid)
                val listPro = getProductFocusByAreaWithStock(pro,Konversi.StringToDateTime(date))
                for (r in listPro) {
                    // productId from the row is not read. r.id replaces it for each copy.
                    var stock = Stock(
                            c.getString(idStockIndex),
                            outlid,
                            r.id,
                            c.getInt(spgIdIndex),
                            c.getInt(areaIdIndex),
                            date,
                            c.getInt(stockAkhirIndex),
                            c.getInt(stockAkhirKemarinIndex),
                            c.getInt(barangDatangIndex),
                            c.getInt(barangDatangKemarinIndex),
                            c.getInt(sellOutKemarinIndex),
                            c.getInt(barangCancelKemarinIndex),
                            c.getInt(sellOutIndex),
                            c.getInt(barangCancelIndex),
                            c.getInt(itemBundlingIndex),
                            c.getInt(itemOosIndex),
                            c.getInt(productStoreActiveIndex),
                            c.getString(productListingIndex),
                            c.getString(catatanIndex),
                            c.getInt(terkirimIndex),
                            c.getString(serverCodeIndex),
                            c.getString(salesStatusIndex),
                            c.getInt(barangReturIndex),
                            c.getInt(barangReturKemarinIndex),
                            c.getString(tanggalCreateIndex),
                            c.getInt(stockFisikInd),
                            c.getInt(stockFisikKemarinInd),
                            c.getString(spgnameIndex)
                    )
                    // isNewMobile marks the copy as generated from a MOBILE record rather than
                    // read directly from a tStock row.
                    stock.isNewMobile = true
                    rows.add(stock)
                }
            } while (c.moveToNext())
            c.close()
        }
        return rows
    }

    companion object {
        /**
         * While this is null, the db?.query calls return null, and the lookups return an empty
         * list, 0 or an empty status instead of throwing.
         */
        private var db: SQLiteDatabase? = null
    }
}
