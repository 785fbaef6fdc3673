package com.zaltaria.s3spg.databases

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from getInstance. The whole app shares one
 * helper for DATABASE_NAME at DATABASE_VERSION.
 */
class DB private constructor(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * Each nested interface groups the column-name strings for one record type. SQL sees the
     * string values, not the Kotlin names. Changing a value renames the column, and databases
     * already on a device keep the old name unless an upgrade step migrates it.
     */
    interface iOutletFocus {
        companion object {
            const val id = "idOutletFocus"
            const val requestCode = "requestCode"
            const val spgId = "spgId"
            const val outletId = "outletId"
            const val month = "bulan"
            const val year = "tahun"
            const val dateFrom = "dateFrom"
            const val dateTo = "dateTo"
            const val planName = "planName"
            const val approved = "statusApproved"
            const val target = "target"
            const val statusTerkirim = "statusTerkirim"
        }
    }

    interface iProductHET {
        companion object {
            const val id = "idProductHet"
            const val productId = "het_product_id"
            /**
             * The stored column is named exactly as this string reads. Code that builds SQL or
             * ContentValues from this constant stays consistent with existing tables only while
             * the value is left as written.
             */
            const val competitorProductId = "het_competiror_product_id"
            const val areaId = "het_area_id"
            const val competitorName = "het_competitor_name"
            const val productName = "het_product_name"
            const val status = "het_status"
            const val mappingCode = "het_mapping_code"
            const val idMaping = "het_id_maping"
        }
    }

    interface iHetTrans {
        companion object {
            const val idTrans = "thet_idTrans"
            const val idServer = "thet_idServer"
            const val tglTrans = "thet_tglInput"
            const val tahun = "thet_tahun"
            const val bulan = "thet_bulan"
            const val idHetMapping = "thet_idHetMapping"
            const val idProduct = "thet_idProduct"
            const val idArea = "thet_idArea"
            const val idOutlet = "thet_idOutlet"
            const val totalCompetitor = "thet_total_competitor"
            const val idPeriode = "thet_idPeriode"
            const val terkirim = "thet_terkirim"
            const val periodeName = "thet_periodeName"
        }
    }

    interface iHetTransItem {
        companion object {
            const val hetId = "theti_hetId"
            const val productId = "theti_productId"
            const val productCompetitorId = "theti_productCompetitorId"
            const val hetItemId = "theti_hetItemId"
            const val notAvailable = "theti_not_available"
            const val hargaNormal = "theti_hargaNormal"
            const val hargaPromo1 = "theti_hargaPromo1"
            const val startPromo1 = "theti_startPromo1"
            const val endPromo1 = "theti_endPromo1"
            const val keteranganPromo1 = "theti_keteranganPromo1"
            const val kodeKeteranganPromo1 = "theti_kodeKetPromo1"
            const val hargaPromo2 = "theti_hargaPromo2"
            const val startPromo2 = "theti_startPromo2"
            const val endPromo2 = "theti_endPromo2"
            const val keteranganPromo2 = "theti_keteranganPromo2"
            const val kodeKeteranganPromo2 = "theti_kodeKetPromo2"
            const val urutanProduct = "theti_urutanProduct"
        }
    }

    // tabel display
    interface iTransDisplay {
        companion object {
            const val displayId = "t_displayId"
            const val displayServerId = "t_displayServerId"
            /**
             * This has the same column name as iOutletFocus.spgId and no table prefix. A query
             * joining the two tables must qualify it with the table name.
             */
            const val spgId = "spgId"
            const val image1 = "t_image1"
            const val image2 = "t_image2"
            const val image3 = "t_image3"
            const val image4 = "t_image4"
            const val image5 = "t_image5"
            const val image6 = "t_image6"
            const val tglDibuat = "t_tglDibuat"
            const val tglSukses = "t_tglKirim"
            const val statusKirim = "t_status"
        }
    }

    interface iCustCoverage {
        companion object {
            const val CustId = "CustId"
            const val CustName = "CustName"
            const val AliasName = "AliasName"
            const val Address = "Address"
            const val TeritoryId = "TeritoryId"
            const val TeritoryName = "TeritoryName"
            const val AreaId = "AreaId"
            const val AreaName = "AreaName"
            const val BisnisUnit = "BisnisUnit"
            const val CustStatusId = "CustStatusId"
            const val ProsesDate = "ProsesDate"
        }
    }

    // tabel cost
    interface iCost {
        companion object {
            /**
             * The column is named "_id", which Android's CursorAdapter requires in any cursor it
             * displays.
             */
            const val id = "_id"
            const val CostCode = "cCostCode"
            const val CostName = "cCostName"
            const val CostId = "cCostId"
            const val CostValue = "cCostValue"
            const val Unit = "cUnit"
            const val LevelId = "cLevelId"
            const val CostLevelId = "cCostLevelId"
            const val Status = "cStatus"
        }
    }

    // tabel History
    interface iHistory {
        companion object {
            const val CustId = "hCustId"
            const val Bln1 = "hBln1"
            const val Bln2 = "hBln2"
            const val Bln3 = "hBln3"
            const val SalesAverage = "hSalesAverage"
            const val SalesBlnTotal = "hSalesBlnTotal"
            const val SalesBlnJalan = "hSalesBlnJalan"
            const val SalesBlnSatu = "hSalesBlnSatu"
            const val SalesBlnDua = "hSalesBlnDua"
            const val SalesBlnTiga = "hSalesBlnTiga"
            const val InputDate = "hInputDate"
        }
    }

    // tabel proposal header
    interface iProposal {
        companion object {
            const val id = "_pid"
            const val ProposalId = "pProposalId"
            const val ProposalForSalesId = "pProposalForSalesId"
            const val SalesId = "pSalesId"
            const val AreaId = "pAreaId"
            const val Tanggal = "pTanggal"
            const val PeriodeStart = "pPeriodeStart"
            const val Lama = "pLama"
            const val BisnisUnit = "pBisnisUnit"
            const val LatarBelakang = "pLatarBelakang"
            const val ActivitityTitle = "pActivitityTitle"
            const val PeriodeEnd = "pPeriodeEnd"
            const val Tujuan = "pTujuan"
            const val Status = "pStatus"
            const val isError = "pisError"
        }
    }

    // tabel proposal detail
    interface iProposalAktifitas {
        companion object {
            const val Id = "_padId"
            const val IdProposal = "padIdProposal"
            const val Day = "padDay"
            const val ExpenseActivityId = "paExpenseActivityId"
            const val ExpenseId = "paExpenseId"
            const val TanggalAktifitas = "paTanggalAktifitas"
            const val StatusAktifitas = "paStatusAktifitas"
            const val ActivityDate = "paActivityDate"
            const val ActivityDescription = "paActivityDescription"
            const val StatusApproval = "paStatusApproval"
            const val ApprovalDate = "paApprovalDate"
            const val ApprovalBy = "paApprovalBy"
            const val ApprovalNote = "paApprovalNote"
            const val Status = "padStatus"
        }
    }

    // tabel proposal coverage
    interface iProposalCoverage {
        companion object {
            const val Id = "_pcdId"
            const val IdProposal = "pcIdProposal"
            const val CustId = "pcCustId"
            const val CustName = "pcCustName"
            const val AliasName = "pcAliasName"
            const val InputDate = "pcInputDate"
            const val TeritoryId = "pcTeritoryId"
            const val TeritoryName = "pcTeritoryName"
            const val AreaId = "pcAreaId"
            const val AreaName = "pcAreaName"
            const val Address = "pcAddress"
            const val CustStatusId = "pcCustStatusId"
            const val BisnisUnit = "pcBisnisUnit"
            const val Draft = "pcDraft"
            const val Selected = "pcSelected"
            const val Aktivitas = "pcAktivitas"
            const val Bln1 = "pcBln1"
            const val Bln2 = "pcBln2"
            const val Bln3 = "pcBln3"
            const val SalesAverage = "pcSalesAverage"
            const val TargetSales = "pcTargetSales"
            const val SalesBlnTotal = "pcSalesBlnTotal"
            /**
             * Unlike its siblings, this value lacks the "pc" prefix. It is still the column name
             * in use, so lookups must use it verbatim.
             */
            const val SalesBlnSatu = "SalesBlnSatu"
            const val SalesBlnDua = "pcSalesBlnDua"
            const val SalesBlnTiga = "pcSalesBlnTiga"
        }
    }

    interface iProposalCost {
        companion object {
            const val Id = "_psdId"
            const val IdProposal = "psIdProposal"
            const val LevelId = "psLevelId"
            const val CostLevelId = "psCostLevelId"
            const val CostId = "psCostId"
            const val CostCode = "psCostCode"
            const val CostName = "psCostName"
            const val NilaiJumlah = "psNilaiJumlah"
            const val Unit = "psUnit"
            const val NilaiBiaya = "psNilaiBiaya"
            const val NilaiTotal = "psNilaiTotal"
            const val Selected = "psSelected"
            const val CostValue = "psCostValue"
            const val Status = "psStatus"
        }
    }

    companion object {
        /**
         * This holds the writable handle opened alongside the helper, so the database stays open
         * for as long as this companion holds it.
         */
        private var db: SQLiteDatabase? = null
        private var dbInstance: DB? = null

        // Creates the shared helper on first use and opens its writable database.
        @JvmStatic
        fun getInstance(context: Context): DB? {
            // Only the context from the first call is kept. Later calls return the existing helper
            // and ignore their argument.
            if (dbInstance == null) {
                dbInstance = DB(context)
                // Reading writableDatabase opens the file now, so SQLiteOpenHelper runs onCreate
                // or onUpgrade during this first call rather than at the first query. If opening
                // throws, dbInstance is already set, so the next call returns the helper without
                // trying the open again.
                db = dbInstance?.writableDatabase
            }
            // The return type is nullable, but on a single thread the block above guarantees a
            // non-null helper here.
            return dbInstance
        }
    }
}
