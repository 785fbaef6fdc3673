/*
 * Holds one row of a price record: a product id paired with a competitor id, a hargaNormal value
 * and two parallel promo blocks. Each promo block has an int amount, a text, a code, and a start
 * and end Date. Every promo Date is mirrored in a yyyy-MM-dd String. The full constructor and the
 * Date setters fill both halves together, while the String setters change only the text copy.
 * generateHetItem builds hetItemId from other fields, so it must run after hetId, productId,
 * productCompetitorId and urutanProduct are set.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HetItem implements Serializable {
    private String hetItemId,hetId;
    private int productId,productCompetitorId,hargaNormal,hargaPromo1,hargaPromo2,urutanProduct,kodeKeteranganPromo1,kodeKeteranganPromo2,notAvailable;
    /**
     * Each Date pairs with the String field of the same name plus a String suffix, and only the
     * constructor and the Date setters keep the two in step.
     */
    private Date startPromo1,endPromo1,startPromo2,endPromo2;
    private String startPromo1String,endPromo1String,keteranganPromo1,keteranganPromo2,startPromo2String,endPromo2String;

    public HetItem(String hetItemId,String hetId, int productId, int productCompetitorId, int hargaNormal, int hargaPromo1, String keteranganPromo1, Date startPromo1, Date endPromo1
            , int hargaPromo2, String keteranganPromo2, Date startPromo2, Date endPromo2, int urutanProduct,int kodeKeteranganPromo1,int kodeKeteranganPromo2,int notAvailable) {
        // A new formatter is made per call because SimpleDateFormat keeps internal state, so a
        // local instance is never shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        this.hetItemId = hetItemId;
        this.hetId = hetId;
        this.productId = productId;
        this.productCompetitorId = productCompetitorId;
        this.hargaNormal = hargaNormal;
        this.hargaPromo1 = hargaPromo1;
        this.startPromo1 = startPromo1;
        // A null Date leaves its String at null rather than formatting, so callers may get null
        // from the matching String getter.
        if(startPromo1!=null){
            this.startPromo1String = format.format(startPromo1);
        }
        this.keteranganPromo1 = keteranganPromo1;
        this.endPromo1 = endPromo1;
        if(endPromo1!=null){
            this.endPromo1String = format.format(endPromo1);
        }

        this.hargaPromo2 = hargaPromo2;
        this.keteranganPromo2 = keteranganPromo2;

        this.startPromo2 = startPromo2;
        if(startPromo2!=null){
            this.startPromo2String = format.format(startPromo2);
        }
        this.endPromo2 = endPromo2;
        if(endPromo2!=null){
            this.endPromo2String = format.format(endPromo2);
        }

        this.urutanProduct = urutanProduct;
        this.kodeKeteranganPromo1 = kodeKeteranganPromo1;
        this.kodeKeteranganPromo2 = kodeKeteranganPromo2;
        this.notAvailable = notAvailable;
    }

    /**
     * Leaves every int at 0 and every reference at null until the setters run.
     */
    public HetItem() {

    }

    /**
     * Joins hetId and the ids with String.format: hetId "H1", productId 12, productCompetitorId 3
     * and urutanProduct 4 give "H1-123-4". On a fresh default object hetId is null, which
     * String.format prints as "null", so the result is "null-00-0".
     */
    public void generateHetItem(){
        hetItemId = String.format("%s-%s%s-%s",hetId,productId,productCompetitorId,urutanProduct);
    }
    public String getHetItemId() {
        return hetItemId;
    }

    public void setHetItemId(String hetItemId) {
        this.hetItemId = hetItemId;
    }

    public String getHetId() {
        return hetId;
    }

    public void setHetId(String hetId) {
        this.hetId = hetId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductCompetitorId() {
        return productCompetitorId;
    }

    public void setProductCompetitorId(int productCompetitorId) {
        this.productCompetitorId = productCompetitorId;
    }

    public int getHargaNormal() {
        return hargaNormal;
    }

    public void setHargaNormal(int hargaNormal) {
        this.hargaNormal = hargaNormal;
    }

    public int getHargaPromo1() {
        return hargaPromo1;
    }

    public void setHargaPromo1(int hargaPromo1) {
        this.hargaPromo1 = hargaPromo1;
    }

    public String getKeteranganPromo1() {
        return keteranganPromo1;
    }

    public void setKeteranganPromo1(String keteranganPromo1) {
        this.keteranganPromo1 = keteranganPromo1;
    }

    public Date getStartPromo1() {
        return startPromo1;
    }

    /**
     * Expects a non-null Date, because it is formatted here without the null check the constructor
     * uses. The String copy is overwritten on every call.
     */
    public void setStartPromo1(Date startPromo1) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        this.startPromo1 = startPromo1;
        this.startPromo1String = format.format(startPromo1);
    }

    /**
     * Reformats from startPromo1 only when the stored String is empty, not null, and the Date is
     * set. A null String is returned as null, and an empty String with a null Date is returned as
     * empty.
     */
    public String getStartPromo1String() {
        if(startPromo1String!=null && startPromo1String.equalsIgnoreCase("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            if(startPromo1!=null){
                startPromo1String = format.format(startPromo1);
            }
        }
        return startPromo1String;
    }

    /**
     * Sets only the text copy, so startPromo1 keeps its old Date and the two can differ after this
     * call.
     */
    public void setStartPromo1String(String startPromo1String) {
        this.startPromo1String = startPromo1String;
    }

    public Date getEndPromo1() {
        return endPromo1;
    }

    /**
     * Same contract as setStartPromo1: it needs a non-null Date and overwrites endPromo1String.
     */
    public void setEndPromo1(Date endPromo1) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        this.endPromo1 = endPromo1;
        this.endPromo1String = format.format(endPromo1);
    }

    /**
     * Follows getStartPromo1String: the endPromo1 Date is reformatted only to replace an empty
     * String.
     */
    public String getEndPromo1String() {
        if(endPromo1String!=null && endPromo1String.equalsIgnoreCase("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            if(endPromo1!=null){
                endPromo1String = format.format(endPromo1);
            }
        }
        return endPromo1String;
    }

    public void setEndPromo1String(String endPromo1String) {
        this.endPromo1String = endPromo1String;
    }

    public int getKodeKeteranganPromo1() {
        return kodeKeteranganPromo1;
    }

    public void setKodeKeteranganPromo1(int kodeKeteranganPromo1) {
        this.kodeKeteranganPromo1 = kodeKeteranganPromo1;
    }

    public int getKodeKeteranganPromo2() {
        return kodeKeteranganPromo2;
    }

    public void setKodeKeteranganPromo2(int kodeKeteranganPromo2) {
        this.kodeKeteranganPromo2 = kodeKeteranganPromo2;
    }

    public int getHargaPromo2() {
        return hargaPromo2;
    }

    public void setHargaPromo2(int hargaPromo2) {
        this.hargaPromo2 = hargaPromo2;
    }

    public String getKeteranganPromo2() {
        return keteranganPromo2;
    }

    public void setKeteranganPromo2(String keteranganPromo2) {
        this.keteranganPromo2 = keteranganPromo2;
    }

    public Date getStartPromo2() {
        return startPromo2;
    }

    /**
     * Same contract as setStartPromo1, for the second promo block.
     */
    public void setStartPromo2(Date startPromo2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        this.startPromo2 = startPromo2;
        this.startPromo2String = format.format(startPromo2);
    }

    /**
     * Same fallback as getStartPromo1String, using startPromo2.
     */
    public String getStartPromo2String() {
        if(startPromo2String!=null && startPromo2String.equalsIgnoreCase("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            if(startPromo2!=null){
                startPromo2String = format.format(startPromo2);
            }
        }
        return startPromo2String;
    }

    public void setStartPromo2String(String startPromo2String) {
        this.startPromo2String = startPromo2String;
    }

    public Date getEndPromo2() {
        return endPromo2;
    }

    /**
     * Same contract as setStartPromo1, for endPromo2.
     */
    public void setEndPromo2(Date endPromo2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        this.endPromo2 = endPromo2;
        this.endPromo2String = format.format(endPromo2);
    }

    /**
     * Same fallback as getStartPromo1String, using endPromo2.
     */
    public String getEndPromo2String() {
        if(endPromo2String!=null && endPromo2String.equalsIgnoreCase("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            if(endPromo2!=null){
                endPromo2String = format.format(endPromo2);
            }
        }
        return endPromo2String;
    }

    public void setEndPromo2String(String endPromo2String) {
        this.endPromo2String = endPromo2String;
    }

    public int getUrutanProduct() {
        return urutanProduct;
    }

    /**
     * Changing urutanProduct after generateHetItem does not update hetItemId, so generateHetItem
     * must be called again to rebuild the id.
     */
    public void setUrutanProduct(int urutanProduct) {
        this.urutanProduct = urutanProduct;
    }

    public int getNotAvailable() {
        return notAvailable;
    }

    public void setNotAvailable(int notAvailable) {
        this.notAvailable = notAvailable;
    }
}
