package com.zaltaria.s3spg.databases

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zaltaria.s3spg.model.HETTrans
import com.zaltaria.s3spg.model.HetItem

/**
 * Reads and writes the transaction header table (tHetTrans) and its item table (tHetTransItem).
 * Both tables are reached through the shared handle in the companion object.
 */
class DB : SQLiteOpenHelper {

    /**
     * factory is declared non-null, so callers must pass a CursorFactory rather than null.
     */
    constructor(context: Context, name: String,
                factory: SQLiteDatabase.CursorFactory, version: Int) : super(context, name, factory, version)


    /**
     * These strings must match the column names used by the table schema. A rename here without a
     * matching schema change makes queries fail and makes getColumnIndexOrThrow throw.
     */
    companion object {

        val HETTRANS_TABLE_NAME = "tHetTrans"
        val HETTRANS_KEY_ID = "thet_idTrans"
        val HETTRANS_KEY_SERVER= "thet_idServer"
        val HETTRANS_KEY_AREA_ID = "thet_idArea"
        val HETTRANS_KEY_OUTLET_ID = "thet_idOutlet"
        val HETTRANS_KEY_PERIODE_ID = "thet_idPeriode"
        val HETTRANS_KEY_PERIODE_NAME = "thet_periodeName"
        val HETTRANS_KEY_PRODUCT_ID = "thet_idProduct"
        val HETTRANS_KEY_HET_MAPPING_ID = "thet_idHetMapping"
        val HETTRANS_KEY_IS_TERKIRIM = "thet_terkirim"
        val HETTRANS_KEY_TGL_INPUT = "thet_tglInput"
        val HETTRANS_KEY_TAHUN = "thet_tahun"
        val HETTRANS_KEY_BULAN = "thet_bulan"
        val HETTRANS_KEY_TOTAL_COMPETITOR = "thet_total_competitor"

        val HETTRANS_ITEM_TABLE_NAME = "tHetTransItem"
        val HETTRANS_ITEM_KEY_ID = "theti_hetItemId"
        val HETTRANS_ITEM_KEY_HET_ID = "theti_hetId"
        val HETTRANS_ITEM_KEY_PRODUCT_ID = "theti_productId"
        val HETTRANS_ITEM_KEY_COMPETITOR_ID = "theti_productCompetitorId"
        val HETTRANS_ITEM_KEY_HARGA_NORMAL = "theti_hargaNormal"
        val HETTRANS_ITEM_KEY_HARGA_PROMO1 = "theti_hargaPromo1"
        val HETTRANS_ITEM_KEY_KETERANGAN_PROMO1 = "theti_keteranganPromo1"
        val HETTRANS_ITEM_KEY_START_PROMO1 = "theti_startPromo1"
        val HETTRANS_ITEM_KEY_END_PROMO1 = "theti_endPromo1"
        val HETTRANS_ITEM_KEY_HARGA_PROMO2 = "theti_hargaPromo2"
        val HETTRANS_ITEM_KEY_KETERANGAN_PROMO2 = "theti_keteranganPromo2"
        val HETTRANS_ITEM_KEY_START_PROMO2 = "theti_startPromo2"
        val HETTRANS_ITEM_KEY_END_PROMO2 = "theti_endPromo2"
        val HETTRANS_ITEM_KEY_URUTAN_PROD = "theti_urutanProduct"
        val HETTRANS_ITEM_KEY_KODE_KET_PROMO1 = "theti_kodeKetPromo1"
        val HETTRANS_ITEM_KEY_KODE_KET_PROMO2 = "theti_kodeKetPromo2"
        val HETTRANS_ITEM_KEY_NOT_AVAILABLE = "theti_not_available"


        // One handle shared by every instance of this class. Every access goes through a safe
        // call, so while it is null, queries yield a null cursor. Lookups then return null, lists
        // come back empty and counts are 0.
        private var db: SQLiteDatabase? = null

    }

    /**
     * Overwrites every column of the header row whose id equals trans.idHetTrans, including the id
     * itself.
     */
    fun updateTransHet(trans : HETTrans) : Boolean{
        var res = false
        val whereClause = HETTRANS_KEY_ID+" = ? "
        val newValue = ContentValues()
        // The id is bound as a string. SQLite applies the column's affinity when comparing it.
        val args = arrayOf(trans.idHetTrans.toString())

        newValue.put(DB.HETTRANS_KEY_ID, trans.idHetTrans)
        newValue.put(DB.HETTRANS_KEY_SERVER, trans.idServer)
        newValue.put(DB.HETTRANS_KEY_AREA_ID, trans.idArea)
        newValue.put(DB.HETTRANS_KEY_PRODUCT_ID, trans.idProduct)
        newValue.put(DB.HETTRANS_KEY_HET_MAPPING_ID, trans.idHetMapping)
        newValue.put(DB.HETTRANS_KEY_PERIODE_ID, trans.idPeriode)
        newValue.put(DB.HETTRANS_KEY_PERIODE_NAME, trans.periodeName)
        newValue.put(DB.HETTRANS_KEY_OUTLET_ID, trans.idOutlet)
        newValue.put(DB.HETTRANS_KEY_IS_TERKIRIM, trans.isTerkirim)
        newValue.put(DB.HETTRANS_KEY_TGL_INPUT, trans.tglHet)
        newValue.put(DB.HETTRANS_KEY_BULAN, trans.bulan)
        newValue.put(DB.HETTRANS_KEY_TAHUN, trans.tahun)
        newValue.put(DB.HETTRANS_KEY_TOTAL_COMPETITOR, trans.totalCompetitor)

        // True only when exactly one row changed. A missing id (0 rows) or a duplicated id (2 or
        // more rows) both give false.
        if(db?.update(HETTRANS_TABLE_NAME, newValue, whereClause, args) == 1)
            res = true
        else res = false

        return res
    }

    /**
     * Upsert keyed on the header id alone. On the update path the items are written whatever the
     * update returned. On the insert path they are written only if the header insert succeeded.
     * The returned flag covers only the header, never the item writes. The header is always
     * written before its items.
     */
    fun insertUpdateTransHet(trans: HETTrans) : Boolean{
        val columns = arrayOf(HETTRANS_KEY_ID)
        val whereClause = HETTRANS_KEY_ID+" = ? "
        val whereArgs = arrayOf(trans.idHetTrans.toString())
        var curHet: Cursor? = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArgs, null, null, null)
        // Only the row count matters here. The cursor is closed straight after, before any write
        // starts.
        val hasObject: Boolean = if (curHet != null) curHet.getCount() > 0 else false
        curHet?.close()
        var res = false
        if (hasObject) {
            res =  updateTransHet(trans)
            val usm = trans.usmHet
            // usmHet must be set before this call. The !! throws when it is null, after the header
            // row has already been written.
            insertUpdateTransHetItem(usm!!)

            for (het in trans.competitorHet){
                insertUpdateTransHetItem(het)
            }
        }
        else {
            res =  addTransHet(trans)
            if(res){
                val usm = trans.usmHet
                insertUpdateTransHetItem(usm!!)

                for (het in trans.competitorHet){
                    insertUpdateTransHetItem(het)
                }
            }
        }
        return res
    }

    fun addTransHetItem(trans: HetItem): Boolean{
        var res = false
        val newValue = ContentValues()
        newValue.put(DB.HETTRANS_ITEM_KEY_ID, trans.hetItemId)
        newValue.put(DB.HETTRANS_ITEM_KEY_HET_ID, trans.hetId)
        newValue.put(DB.HETTRANS_ITEM_KEY_PRODUCT_ID, trans.productId)
        newValue.put(DB.HETTRANS_ITEM_KEY_COMPETITOR_ID, trans.productCompetitorId)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_NORMAL, trans.hargaNormal)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_PROMO1, trans.hargaPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_KETERANGAN_PROMO1, trans.keteranganPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_START_PROMO1, trans.startPromo1String)
        newValue.put(DB.HETTRANS_ITEM_KEY_END_PROMO1, trans.endPromo1String)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_PROMO2, trans.hargaPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_KETERANGAN_PROMO2, trans.keteranganPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_START_PROMO2, trans.startPromo2String)
        newValue.put(DB.HETTRANS_ITEM_KEY_END_PROMO2, trans.endPromo2String)
        newValue.put(DB.HETTRANS_ITEM_KEY_URUTAN_PROD, trans.urutanProduct)
        newValue.put(DB.HETTRANS_ITEM_KEY_KODE_KET_PROMO1, trans.kodeKeteranganPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_KODE_KET_PROMO2, trans.kodeKeteranganPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_NOT_AVAILABLE, trans.notAvailable)

        // SQLiteDatabase.insert reports a failed insert, such as a constraint violation, as -1.
        if(db?.insert(HETTRANS_ITEM_TABLE_NAME, null, newValue) == (-1).toLong())
            res = false
        else res = true

        return res

    }

    /**
     * Overwrites every item column for the row with this hetItemId. Fields left null in trans are
     * written as null, not kept.
     */
    fun updateTransHetItem(trans : HetItem) : Boolean{
        var res = false
        val whereClause = HETTRANS_ITEM_KEY_ID+" = ? "
        val newValue = ContentValues()
        val args = arrayOf(trans.hetItemId.toString())

        newValue.put(DB.HETTRANS_ITEM_KEY_ID, trans.hetItemId)
        newValue.put(DB.HETTRANS_ITEM_KEY_HET_ID, trans.hetId)
        newValue.put(DB.HETTRANS_ITEM_KEY_PRODUCT_ID, trans.productId)
        newValue.put(DB.HETTRANS_ITEM_KEY_COMPETITOR_ID, trans.productCompetitorId)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_NORMAL, trans.hargaNormal)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_PROMO1, trans.hargaPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_KETERANGAN_PROMO1, trans.keteranganPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_START_PROMO1, trans.startPromo1String)
        newValue.put(DB.HETTRANS_ITEM_KEY_END_PROMO1, trans.endPromo1String)
        newValue.put(DB.HETTRANS_ITEM_KEY_HARGA_PROMO2, trans.hargaPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_KETERANGAN_PROMO2, trans.keteranganPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_START_PROMO2, trans.startPromo2String)
        newValue.put(DB.HETTRANS_ITEM_KEY_END_PROMO2, trans.endPromo2String)
        newValue.put(DB.HETTRANS_ITEM_KEY_URUTAN_PROD, trans.urutanProduct)
        newValue.put(DB.HETTRANS_ITEM_KEY_KODE_KET_PROMO1, trans.kodeKeteranganPromo1)
        newValue.put(DB.HETTRANS_ITEM_KEY_KODE_KET_PROMO2, trans.kodeKeteranganPromo2)
        newValue.put(DB.HETTRANS_ITEM_KEY_NOT_AVAILABLE, trans.notAvailable)

        // As with the header update, any change count other than 1 is reported as false.
        if(db?.update(HETTRANS_ITEM_TABLE_NAME, newValue, whereClause, args) == 1)
            res = true
        else res = false

        return res
    }

    /**
     * Items are matched on hetItemId alone, not on hetId. Two transactions that use the same item
     * id would overwrite each other's row.
     */
    fun insertUpdateTransHetItem(trans: HetItem) : Boolean{
        val columns = arrayOf(HETTRANS_ITEM_KEY_ID)
        val whereClause = HETTRANS_ITEM_KEY_ID+" = ? "
        val whereArgs = arrayOf(trans.hetItemId.toString())
        // The existence check and the write are separate statements with no transaction around
        // them.
        var curHet: Cursor? = db?.query(HETTRANS_ITEM_TABLE_NAME, columns, whereClause, whereArgs, null, null, null)
        val hasObject: Boolean = if (curHet != null) curHet.getCount() > 0 else false
        curHet?.close()
        return if (hasObject) updateTransHetItem(trans)
        else addTransHetItem(trans)
    }

    /**
     * Looks up at most one transaction for a product, outlet, area, periode, month and year.
     * Returns null when nothing matches.
     */
    fun getHetTransByProductOutletArea(productId: Int, outletId: Int, areaId: Int,
                            periode: Int, bln:Int, thn:Int): HETTrans? {

        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        val whereClause = HETTRANS_KEY_PRODUCT_ID+" = ? AND "+ HETTRANS_KEY_OUTLET_ID+" = ? AND "+
                HETTRANS_KEY_AREA_ID+"=? AND "+HETTRANS_KEY_PERIODE_ID+"=? AND "+HETTRANS_KEY_BULAN+
                "=? AND "+HETTRANS_KEY_TAHUN+"=? "
        // Each int is turned into a string to serve as a bound argument.
        val whereArg = arrayOf(""+productId, ""+outletId,""+areaId,""+periode,""+bln,""+thn)
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        var hetTrans: HETTrans? = null
        if (curHetTrans != null && curHetTrans.moveToFirst()) {
            // Every matching row rebuilds hetTrans, so when several rows match, the one sorted
            // last by product id is returned. The item lookups also run once per row.
            do {
                val hetTransId = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_ID))
                val idThnServer = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_SERVER))
                val idPeriode = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_PERIODE_ID))
                val idProduct = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PRODUCT_ID))
                val idHetMapping = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_HET_MAPPING_ID))
                val idOutlet = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_OUTLET_ID))
                val idArea = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_AREA_ID))
                val periodeName = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PERIODE_NAME))
                // The sent flag is read as an int; 0 becomes false and any positive value becomes
                // true.
                val isTerkirim = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_IS_TERKIRIM))>0
                val tgl = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TGL_INPUT))
                val bln = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_BULAN))
                val thn = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TAHUN))
                val totalCompetitor = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TOTAL_COMPETITOR))

                hetTrans = HETTrans(hetTransId,  idThnServer, idPeriode, idProduct, idHetMapping, idOutlet,
                    idArea,periodeName,isTerkirim,tgl,bln, thn, totalCompetitor)
                // usmHet is the item row whose product id equals the transaction's own product.
                hetTrans.usmHet = getHetTransItemListByTransIdProductId(hetTrans.idHetTrans, hetTrans.idProduct)
                hetTrans.competitorHet =getHetTransItemAllwithUsmListByTransId(hetTrans.idHetTrans)
            } while (curHetTrans.moveToNext())
            curHetTrans.close()
        }

        return hetTrans
    }

    /**
     * Counts matching header rows for one outlet, area, periode, month and year, across all
     * products. Only the count is read from the cursor.
     */
    fun getHetTransCountOutletArea(outletId: Int, areaId: Int,
                               periode: Int, bln:Int, thn:Int): Int {
        var res = 0
        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        val whereClause = HETTRANS_KEY_OUTLET_ID+" = ? AND "+
                HETTRANS_KEY_AREA_ID+"=? AND "+HETTRANS_KEY_PERIODE_ID+"=? AND "+HETTRANS_KEY_BULAN+
                "=? AND "+HETTRANS_KEY_TAHUN+"=? "
        val whereArg = arrayOf(""+outletId,""+areaId,""+periode,""+bln,""+thn)
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        if (curHetTrans != null){
            res = curHetTrans.count
        }
        return res
    }

    /**
     * Lists every transaction of one periode, month and year, sorted by product id. Each entry
     * gets its items, its outlet and its product attached.
     */
    fun getHetTransByPeriode(periode: Int, bln:Int, thn:Int): ArrayList<HETTrans> {

        val list = ArrayList<HETTrans>()
        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        val whereClause = HETTRANS_KEY_PERIODE_ID+"=? AND "+HETTRANS_KEY_BULAN+
                "=? AND "+HETTRANS_KEY_TAHUN+"=? "
        val whereArg = arrayOf(""+periode,""+bln,""+thn)
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        if (curHetTrans != null && curHetTrans.moveToFirst()) {
            do {
                val hetTransId = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_ID))
                val idThnServer = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_SERVER))
                val idPeriode = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_PERIODE_ID))
                val idProduct = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PRODUCT_ID))
                val idHetMapping = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_HET_MAPPING_ID))
                val idOutlet = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_OUTLET_ID))
                val idArea = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_AREA_ID))
                val periodeName = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PERIODE_NAME))
                val isTerkirim = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_IS_TERKIRIM))>0
                val tgl = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TGL_INPUT))
                val bulan = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_BULAN))
                val tahun = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TAHUN))
                val totalCompetitor = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TOTAL_COMPETITOR))

                val hetTrans = HETTrans(hetTransId,  idThnServer, idPeriode, idProduct, idHetMapping, idOutlet,
                    idArea,periodeName,isTerkirim,tgl,bulan, tahun, totalCompetitor)
                hetTrans.usmHet = getHetTransItemListByTransIdProductId(hetTrans.idHetTrans, hetTrans.idProduct)
                hetTrans.competitorHet =getHetTransItemCompetitorListByTransId(hetTrans.idHetTrans)
                // The outlet, product and product hets are fetched with one lookup each per row. A
                // long list therefore issues several queries per entry.
                hetTrans.outlet = getOutletById(hetTrans.idOutlet)
                val product = getProductById(hetTrans.idProduct)
                // The product and the transaction end up referring to each other.
                product?.setTrans(hetTrans)
                // getProductById may return null. The id!! then throws and ends the whole listing,
                // so every transaction row needs a matching product.
                product?.hets = getProductHetByProductArea(product?.id!!, hetTrans.idArea,
                    hetTrans.idOutlet, periode, bln, thn)
                hetTrans.setProduct(product)
                list.add(hetTrans)
            } while (curHetTrans.moveToNext())
            curHetTrans.close()
        }

        return list
    }

    /**
     * Lists transactions from months before bln, in years up to thn. See the where clause for how
     * the two are combined.
     */
    fun getHetTransByPeriode(bln:Int,  thn:Int): ArrayList<HETTrans> {

        val list = ArrayList<HETTrans>()
        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        // Month and year are compared separately, not as one date: with bln=3 and thn=2024 this
        // matches months 1 and 2 of 2024 or any earlier year, but never month 5 of 2023. Rows of
        // the given month itself are excluded.
        val whereClause = HETTRANS_KEY_BULAN+"<? AND "+HETTRANS_KEY_TAHUN+"<=? "
        val whereArg = arrayOf(""+bln,""+thn)
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        if (curHetTrans != null && curHetTrans.moveToFirst()) {
            do {
                val hetTransId = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_ID))
                val idThnServer = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_SERVER))
                val idPeriode = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_PERIODE_ID))
                val idProduct = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PRODUCT_ID))
                val idHetMapping = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_HET_MAPPING_ID))
                val idOutlet = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_OUTLET_ID))
                val idArea = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_AREA_ID))
                val periodeName = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PERIODE_NAME))
                val isTerkirim = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_IS_TERKIRIM))>0
                val tgl = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TGL_INPUT))
                val bulan = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_BULAN))
                val tahun = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TAHUN))
                val totalCompetitor = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TOTAL_COMPETITOR))

                val hetTrans = HETTrans(hetTransId,  idThnServer, idPeriode, idProduct, idHetMapping, idOutlet,
                    idArea,periodeName,isTerkirim,tgl,bulan, tahun, totalCompetitor)
                hetTrans.usmHet = getHetTransItemListByTransIdProductId(hetTrans.idHetTrans, hetTrans.idProduct)
                hetTrans.competitorHet =getHetTransItemCompetitorListByTransId(hetTrans.idHetTrans)
                hetTrans.outlet = getOutletById(hetTrans.idOutlet)
                val product = getProductById(hetTrans.idProduct)
                product?.setTrans(hetTrans)
                // Unlike the periode overload, this passes 0 as the periode to
                // getProductHetByProductArea.
                product?.hets = getProductHetByProductArea(product?.id!!, hetTrans.idArea,
                    hetTrans.idOutlet, 0, bln, thn)
                hetTrans.setProduct(product)
                list.add(hetTrans)
            } while (curHetTrans.moveToNext())
            curHetTrans.close()
        }

        return list
    }

    /**
     * Collects every header not yet marked sent, across all periodes, sorted by product id.
     */
    fun getHetTransNotSendAll(): ArrayList<HETTrans> {

        val list = ArrayList<HETTrans>()
        val columns = arrayOf(HETTRANS_KEY_ID, HETTRANS_KEY_SERVER, HETTRANS_KEY_TOTAL_COMPETITOR,
            HETTRANS_KEY_AREA_ID, HETTRANS_KEY_PRODUCT_ID, HETTRANS_KEY_TGL_INPUT,
            HETTRANS_KEY_HET_MAPPING_ID, HETTRANS_KEY_PERIODE_ID, HETTRANS_KEY_PERIODE_NAME,
            HETTRANS_KEY_OUTLET_ID, HETTRANS_KEY_IS_TERKIRIM, HETTRANS_KEY_BULAN, HETTRANS_KEY_TAHUN)
        // Unsent rows are those whose sent flag equals 0. The readers treat any value above 0 as
        // sent.
        val whereClause = HETTRANS_KEY_IS_TERKIRIM+"=? "
        val whereArg = arrayOf("0")
        val curHetTrans = db?.query(HETTRANS_TABLE_NAME, columns, whereClause, whereArg, null, null, HETTRANS_KEY_PRODUCT_ID)
        if (curHetTrans != null && curHetTrans.moveToFirst()) {
            do {
                val hetTransId = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_ID))
                val idThnServer = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_SERVER))
                val idPeriode = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_PERIODE_ID))
                val idProduct = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PRODUCT_ID))
                val idHetMapping = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_HET_MAPPING_ID))
                val idOutlet = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_OUTLET_ID))
                val idArea = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_AREA_ID))
                val periodeName = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(HETTRANS_KEY_PERIODE_NAME))
                val isTerkirim = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_IS_TERKIRIM))>0
                val tgl = curHetTrans.getString(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TGL_INPUT))
                val bln = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_BULAN))
                val thn = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TAHUN))
                val totalCompetitor = curHetTrans.getInt(curHetTrans.getColumnIndexOrThrow(DB.HETTRANS_KEY_TOTAL_COMPETITOR))

                val hetTrans = HETTrans(hetTransId,  idThnServer, idPeriode, idProduct, idHetMapping, idOutlet,
                    idArea,periodeName,isTerkirim,tgl,bln, thn, totalCompetitor)
                // usmHet is left unset here. Only the list from
                // getHetTransItemAllwithUsmListByTransId is attached.
                hetTrans.competitorHet =getHetTransItemAllwithUsmListByTransId(hetTrans.idHetTrans)
                list.add(hetTrans)
            } while (curHetTrans.moveToNext())
            curHetTrans.close()
        }

        return list
    }
}
