/*
 * Holds one product's stock figures at one outlet for one transaction date, with each current
 * count stored beside its "_before" counterpart from the JSON. Gson maps the annotated fields to
 * the JSON keys given in @SerializedName, while the 28-argument constructor builds a record from
 * flat values, turning 0/1 ints into booleans. The transaction date is kept twice, as a parsed
 * Date and as the original string, and the constructor, setTglTransaksi and getTglTransaksi keep
 * the two in step. UpdateStock overwrites this instance in place from another record.
 */
package com.zaltaria.s3spg.model;

import com.google.gson.annotations.SerializedName;
import com.zaltaria.s3spg.helper.Konversi;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Stock implements Serializable {

    @SerializedName("ids")
    private String serverCode;

    /**
     * Filled from the "stock_mobile_code" key; separate from serverCode, which takes the "ids"
     * key.
     */
    @SerializedName("stock_mobile_code")
    private String Id;
    @SerializedName("outlet_code_id")
    private int idOutlet;
    @SerializedName("product_code_id")
    private int idProduct;
    @SerializedName("employee_code_id")
    private int spgId;
    @SerializedName("area_code")
    private int areaId;
    /**
     * Has no JSON key, so a Gson-built object leaves it null until getTglTransaksi parses it from
     * tanggalInput.
     */
    private Date tglTransaksi;
    /**
     * String form of tglTransaksi; it is what Gson reads and writes under "transaction_date".
     */
    @SerializedName("transaction_date")
    private String tanggalInput;
    @SerializedName("last_stock")
    private int stockAkhir;
    @SerializedName("last_stock_before")
    private int stockAkhirKemarin;
    @SerializedName("stock_in")
    private int barangDatang;
    @SerializedName("stock_in_before")
    private int barangDatangKemarin;
    @SerializedName("sell_out_before")
    private int sellOutKemaren;
    @SerializedName("item_cancel_before")
    private int barangCancelKemaren;
    @SerializedName("sell_out")
    private int sellOut;
    @SerializedName("item_cancel")
    private int barangCancel;
    @SerializedName("item_bundling")
    private boolean itemBundling;
    @SerializedName("oos")
    private boolean itemOOS;
    @SerializedName("store_product_active")
    private boolean productStoreActive;
    @SerializedName("listing_type")
    private String productListing;
    @SerializedName("note")
    private String catatan;
    /**
     * These fields have no explicit JSON key, and the full constructor never assigns lastInput,
     * fromServer or newMobile, so they stay 0, false and null there.
     */
    private boolean terkirim;
    private int lastInput;
    private boolean fromServer;
    @SerializedName("sales_status")
    private String salesStatus;
    @SerializedName("retur")
    private int barangRetur;
    @SerializedName("retur_before")
    private int barangReturKemarin;
    @SerializedName("created_at")
    private String tanggalCreate;
    @SerializedName("stock_physic")
    private int stockFisik;
    @SerializedName("stock_physic_before")
    private int stockFisikKemarin;
    @SerializedName("spg_name")
    private String spgName;
    private Boolean newMobile;

    /**
     * Copies every field from the given record except lastInput and fromServer, which keep their
     * current values. The Date is parsed again from the source's string rather than taken from its
     * Date field, so the two date fields stay consistent with the source's string even if its Date
     * was never parsed.
     */
    public void UpdateStock(Stock stock) {
        Id = stock.getId();
        idOutlet = stock.getIdOutlet();
        idProduct = stock.getIdProduct();
        spgId = stock.getSpgId();
        areaId = stock.getAreaId();
        // Parsed from the source's string, not copied from its Date field.
        tglTransaksi = Konversi.StringToDateTime(stock.getTanggalInput());
        stockAkhir = stock.getStockAkhir();
        stockAkhirKemarin = stock.getStockAkhirKemarin();
        barangDatang = stock.getBarangDatang();
        barangDatangKemarin = stock.getBarangDatangKemarin();
        sellOutKemaren = stock.getSellOutKemaren();
        barangCancelKemaren = stock.getBarangCancelKemaren();
        sellOut = stock.getSellOut();
        barangCancel = stock.getBarangCancel();
        itemBundling = stock.isItemBundling();
        itemOOS = stock.isItemOOS();
        productStoreActive = stock.isProductStoreActive();
        productListing = stock.getProductListing();
        catatan = stock.getCatatan();
        terkirim = stock.isTerkirim();
        serverCode = stock.getServerCode();
        salesStatus = stock.getSalesStatus();
        tanggalInput = stock.getTanggalInput();
        barangRetur = stock.getBarangRetur();
        barangReturKemarin = stock.getBarangReturKemarin();
        tanggalCreate = stock.getTanggalCreate();
        stockFisik = stock.getStockFisik();
        stockFisikKemarin = stock.getStockFisikKemarin();
        spgName = stock.getSpgName();
        newMobile = stock.getNewMobile();
    }

    /**
     * Integer flags count as true only when exactly 1, so 0, 2 or -1 all give false. For example,
     * itemOOS = 1 gives true and itemOOS = 2 gives false. The date string is kept as is in
     * tanggalInput and is also parsed into tglTransaksi.
     */
    public Stock(String id, int idOutlet, int idProduct, int spgId, int areaId, String tglTransaksi,
                 int stockAkhir, int stockAkhirKemarin, int barangIn, int barangInKemarin,
                 int sellOutKemarin, int cancelKemarin, int sellOut, int itemCancel, int itemBundling,
                 int itemOOS, int productStoreActive, String productListing, String notes, int terkirim,
                 String code, String salesStatus, int barangReturn, int barangReturnKemarin,
                 String createdAt, int stockFisik, int stockFisikKemarin, String spgName) {
        Id = id;
        this.idOutlet = idOutlet;
        this.idProduct = idProduct;
        this.spgId = spgId;
        this.areaId = areaId;
        this.tglTransaksi = Konversi.StringToDateTime(tglTransaksi);
        this.stockAkhir = stockAkhir;
        this.stockAkhirKemarin = stockAkhirKemarin;
        this.barangDatang = barangIn;
        this.barangDatangKemarin = barangInKemarin;
        this.sellOutKemaren = sellOutKemarin;
        this.barangCancelKemaren = cancelKemarin;
        this.sellOut = sellOut;
        this.barangCancel = itemCancel;
        // The same "== 1" test applies to itemBundling, itemOOS, productStoreActive and terkirim.
        this.itemBundling = itemBundling == 1;
        this.itemOOS = itemOOS == 1;
        this.productStoreActive = productStoreActive == 1;
        this.productListing = productListing;
        this.catatan = notes;
        this.terkirim = terkirim == 1;
        this.serverCode = code;
        this.salesStatus = salesStatus;
        // Keeps the raw date string so it can be written back out without formatting the Date
        // again.
        this.tanggalInput = tglTransaksi;
        this.barangRetur = barangReturn;
        this.barangReturKemarin = barangReturnKemarin;
        this.tanggalCreate = createdAt;
        this.stockFisik = stockFisik;
        this.stockFisikKemarin = stockFisikKemarin;
        this.spgName = spgName;
    }

    public Boolean getNewMobile() {
        return newMobile;
    }

    public void setNewMobile(Boolean newMobile) {
        this.newMobile = newMobile;
    }

    public Stock() {
    }

    public int getSellOut() {
        return sellOut;
    }

    public void setSellOut(int sellOut) {
        this.sellOut = sellOut;
    }

    public int getBarangCancel() {
        return barangCancel;
    }

    public void setBarangCancel(int barangCancel) {
        this.barangCancel = barangCancel;
    }

    public int getSpgId() {
        return spgId;
    }

    public void setSpgId(int spgId) {
        this.spgId = spgId;
    }

    public int getIdOutlet() {
        return idOutlet;
    }

    public void setIdOutlet(int idOutlet) {
        this.idOutlet = idOutlet;
    }

    public int getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(int idProduct) {
        this.idProduct = idProduct;
    }

    public String getServerCode() {
        return serverCode;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Parses the date lazily and caches it, so later calls return the same Date without parsing
     * again. An object built by Gson reaches this getter with only tanggalInput set.
     */
    public Date getTglTransaksi() {
        if (tglTransaksi == null)
            this.tglTransaksi = Konversi.StringToDateTime(tanggalInput);
        return tglTransaksi;
    }

    /**
     * Stores the Date and rewrites tanggalInput to day precision, so any time of day is lost from
     * the string form. A null argument throws NullPointerException at getTime().
     */
    public void setTglTransaksi(Date tglTransaksi) {
        // A new formatter is created on each call, and it uses the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.tglTransaksi = tglTransaksi;
        // getTime() passes a long, which SimpleDateFormat.format(Object) accepts as epoch
        // milliseconds.
        this.tanggalInput = simpleDateFormat.format(tglTransaksi.getTime());
    }

    /**
     * Has no setter; the string changes only through setTglTransaksi, the constructor or
     * UpdateStock.
     */
    public String getTanggalInput() {
        return tanggalInput;
    }

    public int getStockAkhir() {
        return stockAkhir;
    }

    public void setStockAkhir(int stockAkhir) {
        this.stockAkhir = stockAkhir;
    }

    public int getStockAkhirKemarin() {
        return stockAkhirKemarin;
    }

    public void setStockAkhirKemarin(int stockAkhirKemarin) {
        this.stockAkhirKemarin = stockAkhirKemarin;
    }

    public int getBarangDatang() {
        return barangDatang;
    }

    public void setBarangDatang(int barangDatang) {
        this.barangDatang = barangDatang;
    }

    public int getBarangDatangKemarin() {
        return barangDatangKemarin;
    }

    public void setBarangDatangKemarin(int barangDatangKemarin) {
        this.barangDatangKemarin = barangDatangKemarin;
    }

    public int getSellOutKemaren() {
        return sellOutKemaren;
    }

    public void setSellOutKemaren(int sellOutKemaren) {
        this.sellOutKemaren = sellOutKemaren;
    }

    public int getBarangCancelKemaren() {
        return barangCancelKemaren;
    }

    public void setBarangCancelKemaren(int barangCancelKemaren) {
        this.barangCancelKemaren = barangCancelKemaren;
    }

    public boolean isItemBundling() {
        return itemBundling;
    }

    public void setItemBundling(boolean itemBundling) {
        this.itemBundling = itemBundling;
    }

    public boolean isProductStoreActive() {
        return productStoreActive;
    }

    public void setProductStoreActive(boolean productStoreActive) {
        this.productStoreActive = productStoreActive;
    }

    public String getProductListing() {
        return productListing;
    }

    public void setProductListing(String productListing) {
        this.productListing = productListing;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public boolean isTerkirim() {
        return terkirim;
    }

    public void setTerkirim(boolean terkirim) {
        this.terkirim = terkirim;
    }

    public int getLastInput() {
        return lastInput;
    }

    public void setLastInput(int lastInput) {
        this.lastInput = lastInput;
    }

    public boolean isFromServer() {
        return fromServer;
    }

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getSalesStatus() {
        return salesStatus;
    }

    public void setSalesStatus(String salesStatus) {
        this.salesStatus = salesStatus;
    }

    public boolean isItemOOS() {
        return itemOOS;
    }

    public void setItemOOS(boolean itemOOS) {
        this.itemOOS = itemOOS;
    }

    public int getBarangRetur() {
        return barangRetur;
    }

    public void setBarangRetur(int barangRetur) {
        this.barangRetur = barangRetur;
    }

    public int getBarangReturKemarin() {
        return barangReturKemarin;
    }

    public void setBarangReturKemarin(int barangReturKemarin) {
        this.barangReturKemarin = barangReturKemarin;
    }

    public String getTanggalCreate() {
        return tanggalCreate;
    }

    public void setTanggalCreate(String tanggalCreate) {
        this.tanggalCreate = tanggalCreate;
    }

    public int getStockFisik() {
        return stockFisik;
    }

    public void setStockFisik(int stockFisik) {
        this.stockFisik = stockFisik;
    }

    public int getStockFisikKemarin() {
        return stockFisikKemarin;
    }

    public void setStockFisikKemarin(int stockFisikKemarin) {
        this.stockFisikKemarin = stockFisikKemarin;
    }

    public String getSpgName() {
        return spgName;
    }

    public void setSpgName(String spgName) {
        this.spgName = spgName;
    }
}
