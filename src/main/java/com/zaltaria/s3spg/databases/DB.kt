package com.zaltaria.s3spg.databases

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zaltaria.s3spg.model.Session

class DB private constructor(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
    @Synchronized
    override fun close() {
        super.close()
        dbInstance?.close()
    }

    /**
     * The statements do not depend on each other, since no table declares foreign keys. Running
     * this on an existing database only creates the tables that are absent and leaves existing
     * rows alone.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(SQL_CREATE_SESSION)
        db.execSQL(SQL_CREATE_AREA)
        db.execSQL(SQL_CREATE_CUST_COVERAGE)
        db.execSQL(SQL_CREATE_COST)
        db.execSQL(SQL_CREATE_HISTORY)
        db.execSQL(SQL_CREATE_PROPOSAL)
        db.execSQL(SQL_CREATE_PROPOSAL_AKTIVITAS)
        db.execSQL(SQL_CREATE_PROPOSAL_COVERAGE)
        db.execSQL(SQL_CREATE_PROPOSAL_COST)
        db.execSQL(SQL_CREATE_TOKEN)
        db.execSQL(SQL_CREATE_OUTLET)
        db.execSQL(SQL_CREATE_PRODUCT)
        db.execSQL(SQL_CREATE_PRODUCT_FOCUS)
        db.execSQL(SQL_CREATE_STOCK)
        db.execSQL(SQL_CREATE_OUTLET_FOCUS)
        db.execSQL(SQL_CREATE_PRODUCT_HET)
        db.execSQL(SQL_CREATE_HET_TRANS)
        db.execSQL(SQL_CREATE_HET_TRANS_ITEM)
        db.execSQL(SQL_CREATE_TRANS_DISPLAY)
    }

    /**
     * Because every CREATE statement uses IF NOT EXISTS, an upgrade only adds tables that are
     * missing. Tables already on the device keep their old columns, so a column added to an
     * existing CREATE string never reaches an installed database this way.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    /**
     * This returns every tSession row ordered by nama. The list is empty when the table has no
     * rows or when getInstance has not opened the database yet.
     */
    val session: List<Session>
        get() {
            val sessions: MutableList<Session> = ArrayList()
            // These columns are read back by name into the Session constructor in this order: _id,
            // nama, status, then nilai1 to nilai15. A column added to tSession is not returned
            // until it is listed here and passed through.
            val item = arrayOf(
                "_id",
                "nama",
                "status",
                "nilai1",
                "nilai2",
                "nilai3",
                "nilai4",
                "nilai5",
                "nilai6",
                "nilai7",
                "nilai8",
                "nilai9",
                "nilai10",
                "nilai11",
                "nilai12",
                "nilai13",
                "nilai14",
                "nilai15"
            )
            val cursor = db?.query(TB_Session, item, null, null, null, null, "nama")
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a listed column is
                    // missing from the result.
                    val session = Session(
                        cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nama")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai1")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai2")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai3")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai4")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai5")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai6")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai7")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai8")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai9")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai10")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai11")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai12")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai13")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai14")),
                        cursor.getString(cursor.getColumnIndexOrThrow("nilai15"))
                    )
                    sessions.add(session)
                } while (cursor.moveToNext())
                cursor.close()
            }
            return sessions
        }

    fun getSessionByStatus(nama: String, status: Int): Boolean {
        val item = arrayOf(
            "_id"
        )
        // Selection arguments are bound as text. Because status has integer affinity, SQLite
        // converts the bound text back to a number before comparing, so status 1 binds as "1" and
        // still matches a stored 1.
        val id = arrayOf(
            nama, status.toString()
        )
        val count =
            db?.query(TB_Session, item, "nama = ? and status = ?", id, null, null, null)
                ?.getCount()
        // The !! throws NullPointerException if getInstance has not opened the database yet.
        // Otherwise this is true when at least one row matches.
        return count!! > 0
    }

    companion object {
        /**
         * Both fields are shared by all callers and stay null until getInstance runs for the first
         * time.
         */
        private var db: SQLiteDatabase? = null
        private var dbInstance: DB? = null
        /**
         * This is a file in the app's databases directory. Changing the name opens a new, empty
         * database instead of the existing one.
         */
        private const val DB_NAME = "1fy0uc4ns3th1s.db"
        /**
         * Raising this number makes the next open call onUpgrade. Lowering it below the version
         * already on a device makes SQLiteOpenHelper's default downgrade handling throw when the
         * database is opened.
         */
        private const val DB_VERSION = 33
        /**
         * The CREATE statements spell out table names literally, so changing one of these
         * constants alone does not rename the table.
         */
        private const val TB_Session = "tSession"
        private const val TB_Area = "tArea"
        private const val TB_CustCoverage = "tCustCoverage"
        private const val TB_Cost = "tCost"
        private const val TB_History = "tHistory"
        private const val TB_Proposal = "tProposal"
        private const val TB_Proposal_Aktivitas = "tProposalAktivitas"
        private const val TB_Proposal_Coverage = "tProposalCoverage"
        private const val TB_Proposal_Cost = "tProposalCost"
        private const val TB_Token = "tToken"
        private const val TB_Stock = "tStock"
        private const val TB_Product = "tProduct"
        private const val TB_ProductFocus = "tProductFocus"
        private const val TB_Outlet = "tOutlet"
        private const val TB_OutletFocus = "tOutletFocus"
        private const val TB_ProductHet = "tProductHet"
        private const val TB_HetTrans = "tHetTrans"
        private const val TB_HetTransItem = "tHetTransItem"
        private const val TB_TransDisplay = "tTransDisplay"
        private const val SQL_CREATE_SESSION =
            "CREATE TABLE IF NOT EXISTS  tSession( _id integer primary key autoincrement not null, nama text, status integer default '0', nilai1 text, nilai2 text, nilai3 text,nilai4 text,nilai5 text,nilai6 text,nilai7 text,nilai8 text,nilai9 text,nilai10 text,nilai11 text,nilai12 text,nilai13 text,nilai14 text,nilai15 text)"
        private const val SQL_CREATE_AREA =
            "CREATE TABLE IF NOT EXISTS  tArea( _id integer primary key autoincrement not null, AreaId text, AreaCode text, AreaName text, aStatusId integer default '0' )"
        /**
         * CustId has no autoincrement, so the caller must supply it, and inserting a CustId that
         * already exists violates the primary key.
         */
        private const val SQL_CREATE_CUST_COVERAGE =
            "CREATE TABLE IF NOT EXISTS  tCustCoverage( CustId integer primary key not null, CustName text, AliasName text, Address text, BisnisUnit integer default '0',AreaId integer default '0',AreaName text, TeritoryId integer default '0', TeritoryName text, CustStatusId integer default '0', ProsesDate text )"
        private const val SQL_CREATE_COST =
            "CREATE TABLE IF NOT EXISTS  tCost( _id integer primary key autoincrement not null, cCostId integer, cCostCode text, cCostName text, cUnit text, cCostLevelId integer, cLevelId integer, cCostValue integer, cStatus integer default '0' )"
        private const val SQL_CREATE_HISTORY =
            "CREATE TABLE IF NOT EXISTS  tHistory( hCustId integer primary key not null, hBln1 integer default '0', hBln2 integer default '0', hBln3 integer default '0', hSalesBlnSatu integer default '0', hSalesBlnDua integer default '0', hSalesBlnTiga integer default '0', hSalesBlnTotal integer default '0', hSalesBlnJalan integer default '0',hSalesAverage float,hInputDate text)"
        private const val SQL_CREATE_PROPOSAL =
            "CREATE TABLE IF NOT EXISTS  tProposal( _pid  integer primary key autoincrement not null, pProposalId text unique not null, pSalesId integer default '0', pProposalForSalesId int default '0', pTanggal text, pBisnisUnit text, pLatarBelakang text,pTujuan text,pAreaId integer,pPeriodeStart text,pPeriodeEnd text,pLama integer,pActivitityTitle text,pStatus integer ,pisError integer)"
        private const val SQL_CREATE_PROPOSAL_AKTIVITAS =
            "CREATE TABLE IF NOT EXISTS  tProposalAktivitas( _padId integer primary key autoincrement not null, padIdProposal text , padDay int default '0', paTanggalAktifitas text,padStatus integer, paExpenseActivityId integer, paExpenseId integer,paActivityDate text,paActivityDescription text,paApprovalNote text,paApprovalBy text,paApprovalDate text,paStatusApproval integer,paStatusAktifitas integer )"
        /**
         * The sales column for the first month is named SalesBlnSatu, without the pc prefix used
         * by the other columns, so queries must use that exact name.
         */
        private const val SQL_CREATE_PROPOSAL_COVERAGE =
            "CREATE TABLE IF NOT EXISTS  tProposalCoverage( _pcdId integer primary key autoincrement not null, pcIdProposal integer, pcCustId integer default '0', pcCustName text, pcAliasName text, pcAddress text, pcBisnisUnit text,pcAreaId integer,pcAreaName text,pcCustStatusId integer,pcTeritoryId integer,pcTeritoryName text,pcSelected integer,pcDraft integer,pcSalesBlnTiga integer,pcSalesBlnDua integer, SalesBlnSatu integer,pcSalesBlnTotal integer,pcSalesAverage float,pcInputDate text,pcBln1 integer,pcBln2 integer,pcBln3 integer,pcTargetSales integer ,pcAktivitas text)"
        private const val SQL_CREATE_PROPOSAL_COST =
            "CREATE TABLE IF NOT EXISTS  tProposalCost( _psdId integer primary key autoincrement not null, psIdProposal integer, psCostId integer default '0', psCostCode text, psCostName text, psUnit text, psCostLevelId integer,psLevelId integer,psCostValue integer,psStatus integer,psNilaiBiaya integer,psNilaiJumlah integer,psNilaiTotal integer,psSelected integer )"
        private const val SQL_CREATE_TOKEN =
            "CREATE TABLE IF NOT EXISTS  tToken( _id integer primary key autoincrement not null, tokenType text, expiresIn integer, accessToken text, refreshToken text, userId text,userLogin text,userArea text,dateCreated text,expiredDate text,status integer default '0' )"
        private const val SQL_CREATE_OUTLET =
            "CREATE TABLE IF NOT EXISTS  tOutlet( idOutlet integer primary key not null, idGroup integer, outletCode text, outletName text, address text,alias text,area text, areaId integer default '0', channel text, channelId integer default '0', cityName text,cityId integer default '0', statusId integer default '0', ostatus text )"
        /**
         * This table and the following ones use text primary keys with no default. Every insert
         * must supply a unique, non-null key.
         */
        private const val SQL_CREATE_OUTLET_FOCUS =
            "CREATE TABLE IF NOT EXISTS  tOutletFocus( idOutletFocus text primary key not null, target integer, bulan integer, tahun integer, planName text,spgId integer default '0',outletId integer, dateFrom text, dateTo text, statusApproved integer, statusTerkirim integer, requestCode text )"
        private const val SQL_CREATE_PRODUCT =
            "CREATE TABLE IF NOT EXISTS  tProduct( idProduct integer primary key not null, ProductName text, ProductDescription text, ProductCode text, Pict text,CategoryName text, pstatusId integer default '0' )"
        private const val SQL_CREATE_PRODUCT_FOCUS =
            "CREATE TABLE IF NOT EXISTS  tProductFocus( id text primary key not null, productId integer, pfName text, areaId integer, userId integer, statusId integer default '0' )"
        /**
         * lastInput defaults to 1, while the other flag columns here default to 0.
         */
        private const val SQL_CREATE_STOCK =
            "CREATE TABLE IF NOT EXISTS  tStock( idStock text primary key not null, productId integer,outletId integer,spgId integer,areaId integer,tglTransaksi text, stockAkhir text, stockAkhirKemarin text, barangDatang integer default '0',barangDatangKemarin integer default '0',sellOutKemaren integer default '0', barangCancelKemaren integer default '0', sellOut integer default '0', barangCancel integer default '0', itemBundling text, productStoreActive integer default '0', itemOos integer default '0', productListing text, catatan text, terkirim integer default '0', barangRetur integer default '0', barangReturKemarin integer default '0', stockFisik integer default '0', stockFisikKemarin integer default '0', serverCode text, lastInput integer default '1', salesStatus text, tanggalCreate text, spgname text )"
        private const val SQL_CREATE_PRODUCT_HET =
            "CREATE TABLE IF NOT EXISTS  tProductHet( idProductHet text primary key not null, het_id_maping integer, het_mapping_code text, het_product_id integer, het_product_name text, het_competitor_name text,het_competiror_product_id integer default '0',het_area_id integer, het_status integer )"
        private const val SQL_CREATE_HET_TRANS =
            "CREATE TABLE IF NOT EXISTS  tHetTrans( thet_idTrans text primary key not null, thet_idServer integer, thet_idOutlet integer, thet_idArea integer, thet_idProduct integer, thet_idHetMapping integer, thet_idPeriode integer,thet_periodeName text,thet_terkirim integer, thet_tglInput text, thet_bulan integer, thet_tahun integer, thet_total_competitor integer )"
        private const val SQL_CREATE_HET_TRANS_ITEM =
            "CREATE TABLE IF NOT EXISTS  tHetTransItem( theti_hetItemId text primary key not null, theti_hetId text, theti_productId integer, theti_productCompetitorId integer, theti_hargaNormal integer, theti_hargaPromo1 integer, theti_keteranganPromo1 text,theti_startPromo1 text,theti_endPromo1 text, theti_hargaPromo2 integer, theti_keteranganPromo2 text,theti_startPromo2 text, theti_endPromo2 text, theti_urutanProduct integer, theti_kodeKetPromo1 integer, theti_kodeKetPromo2 integer, theti_not_available integer )"
        private const val SQL_CREATE_TRANS_DISPLAY =
            "CREATE TABLE IF NOT EXISTS  tTransDisplay( t_displayId text primary key not null, t_displayServerId text, spgId integer, t_image1 text, t_image2 text, t_image3 text, t_image4 text,t_image5 text,t_image6 text, t_tglDibuat text, t_tglKirim text,t_status integer )"

        /**
         * The first call builds the helper and opens the writable database, which runs onCreate or
         * onUpgrade right then. Later calls ignore the context argument and return that same
         * instance.
         */
        @JvmStatic
        fun getInstance(context: Context): DB? {
            if (dbInstance == null) {
                dbInstance = DB(context)
                db = dbInstance?.writableDatabase
            }
            return dbInstance
        }
    }
}
