/*
 * Each test starts with ServerSupport.start(), which clears the DB and MasterController singletons
 * so getInstance builds new ones, while the one stub server keeps running. The tests write through
 * DB or MasterController and read the result back through the app's own queries. Helpers build the
 * fixtures: tokens, stock rows and HET transactions that all share the ids 45, 9 and 7.
 */
package com.zaltaria.s3spg.databases;

import static org.junit.Assert.*;

import android.content.Context;

import com.zaltaria.s3spg.ServerSupport;
import com.zaltaria.s3spg.model.AccessToken;
import com.zaltaria.s3spg.model.Area;
import com.zaltaria.s3spg.model.AreaCoverage;
import com.zaltaria.s3spg.model.HETTrans;
import com.zaltaria.s3spg.model.HetItem;
import com.zaltaria.s3spg.model.Outlet;
import com.zaltaria.s3spg.model.Product;
import com.zaltaria.s3spg.model.Stock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The data rules the jobs rest on, through the app's own store and controller. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    private Context ctx;
    private DB db;

    @Before
    public void setUp() throws Exception {
        ServerSupport.start();
        ctx = RuntimeEnvironment.getApplication();
        db = DB.getInstance(ctx);
    }

    @Test
    public void tokenIsActiveUntilItsStoredExpiry() {
        AccessToken login = token("7");
        // 86400 seconds; the stored expiry is checked against now plus 86400000 ms, allowing 5 s
        // for the test's own run time.
        login.setExpiresIn(86400);
        assertTrue(db.insertUpdateToken(login));
        AccessToken stored = db.getToken();
        assertTrue(stored.cekTokenActive(ctx));
        long expected = System.currentTimeMillis() + 86400000L;
        assertTrue(Math.abs(stored.getExpiredDate().getTime() - expected) < 5000);

        AccessToken old = token("7");
        // An expiry in the past makes the same user's token inactive once it is stored again.
        old.setExpiredDate(-1);
        assertTrue(db.insertUpdateToken(old));
        assertFalse(db.getToken().cekTokenActive(ctx));

        // A token of another user becomes the one getToken returns, and deactiveToken leaves none
        // active.
        db.insertUpdateToken(token("8"));
        assertEquals("8", db.getToken().getUserId());
        db.deactiveToken();
        assertNull(db.getToken());
    }

    @Test
    public void stockKeepsYesterdayFieldsAndCarriesForward() {
        Stock day2 = stock("s2", "2024-03-02", 99, 5, 2, 7);
        day2.setBarangDatangKemarin(4);
        day2.setBarangCancelKemaren(9);
        day2.setTerkirim(true);
        // Storing with 0 keeps the given yesterday fields as they are: 4 arrived and 9 cancelled
        // stay on the row.
        db.insertUpdateStock(day2, 0);
        Stock stored = rows().get(0);
        assertEquals(4, stored.getBarangDatangKemarin());
        assertEquals(9, stored.getBarangCancelKemaren());

        db.insertUpdateStock(stock("s3", "2024-03-03", 50, 1, 0, 3), 0);
        Stock day1 = stock("s1", "2024-03-01", 10, 4, 1, 6);
        day1.setBarangCancel(2);
        // Storing with 1 carries day 1 forward: day 2 becomes 10 + 5 arrived - 2 returned = 13,
        // takes day 1's 4, 6, 2 and 1 as its yesterday fields, and has sell out and cancel zeroed
        // and its sent flag cleared; day 3 then becomes 13 + 1 - 0 = 14.
        assertTrue(db.insertUpdateStock(day1, 1));

        // getStockByDate lists the rows oldest first, which the index checks rely on.
        List<Stock> all = rows();
        assertEquals(3, all.size());
        Stock d2 = all.get(1), d3 = all.get(2);
        assertEquals(13, d2.getStockAkhir());
        assertEquals(13, d2.getStockFisik());
        assertEquals(10, d2.getStockAkhirKemarin());
        assertEquals(4, d2.getBarangDatangKemarin());
        assertEquals(6, d2.getSellOutKemaren());
        assertEquals(2, d2.getBarangCancelKemaren());
        assertEquals(1, d2.getBarangReturKemarin());
        assertEquals(10, d2.getStockFisikKemarin());
        assertEquals(0, d2.getSellOut());
        assertEquals(0, d2.getBarangCancel());
        assertFalse(d2.isTerkirim());
        assertEquals(14, d3.getStockAkhir());
        assertEquals(13, d3.getStockAkhirKemarin());
        assertEquals(5, d3.getBarangDatangKemarin());
        assertEquals(2, d3.getBarangReturKemarin());

        day1.setStockAkhir(20);
        // Storing the same id again with 0 updates that row in place and leaves later days at 13,
        // so only mode 1 carries forward.
        db.insertUpdateStock(day1, 0);
        all = rows();
        assertEquals(3, all.size());
        assertEquals(20, all.get(0).getStockAkhir());
        assertEquals(13, all.get(1).getStockAkhir());
    }

    @Test
    public void hetListsByPeriodAndHistoryByEarlierMonth() {
        db.insertUpdateProduct(new Product(9, "Sabun", "", "P9", "", "C"));
        db.insertUpdateOutlet(new Outlet(45, 0, "O45", "Toko", "", "", 1, "Jakarta", 0, "", 0, "", 1, ""));
        // a is period 1 of March, b period 2 of March, c period 1 of February, d period 1 of
        // April.
        het("a", 1, 3);
        het("b", 2, 3);
        het("c", 1, 2);
        het("d", 1, 4);

        // The three-argument lookup matches period and month exactly, and joins the outlet,
        // product and HET item price onto each row.
        ArrayList<HETTrans> p1 = db.getHetTransByPeriode(1, 3, 2024);
        assertEquals(List.of("a"), ids(p1));
        assertEquals(45, p1.get(0).getOutlet().getId());
        assertEquals("Sabun", p1.get(0).getProduct().getProductName());
        assertEquals(12000, p1.get(0).getUsmHet().getHargaNormal());
        assertEquals(List.of("b"), ids(db.getHetTransByPeriode(2, 3, 2024)));
        // The two-argument lookup returns only earlier months: c from February, not March's a and
        // b nor April's d.
        assertEquals(List.of("c"), ids(db.getHetTransByPeriode(3, 2024)));
    }

    @Test
    public void areasAndCoverageComeFromTheStoreAndServer() throws Exception {
        MasterController mc = MasterController.getInstance(ctx);
        // A fresh store has no areas until a server reply is stored.
        assertTrue(mc.getAreaAktif().isEmpty());
        // An array lets the lambda set a value, since captured locals must be effectively final.
        boolean[] areasDone = {false};
        mc.setCallBackGetArea((a, ok) -> areasDone[0] = ok);
        mc.GetAllAreaFromServer("7");
        // await keeps running the main looper until the callback has set the flag.
        ServerSupport.await(() -> areasDone[0]);
        assertEquals(List.of("Bandung", "Jakarta", "Surabaya"),
                mc.getAreaAktif().stream().map(Area::getAreaName).collect(Collectors.toList()));

        List<List<AreaCoverage>> got = new ArrayList<>();
        mc.setCallBackGetCustCoverage((list, ok) -> got.add(list));
        mc.GetCustCoverageFromServer(1, 1);
        ServerSupport.await(() -> !got.isEmpty());
        // The reply carries three customers while the stored lookup for the same area gives two;
        // both lists are sorted first, so order does not matter.
        assertEquals(List.of(11, 12, 15), custIds(got.get(0)));
        assertEquals(List.of(11, 12), custIds(mc.getCustCoverage(1, 1)));
    }

    private static AccessToken token(String uid) {
        AccessToken t = new AccessToken();
        t.setUserId(uid);
        t.setAccessToken("tok" + uid);
        t.setTokenType("Bearer");
        t.setStatus(1);
        return t;
    }

    private static Stock stock(String id, String tgl, int akhir, int datang, int retur, int sellOut) {
        return new Stock(id, 45, 9, 7, 1, tgl, akhir, 0, datang, 0, 0, 0, sellOut, 0, 0, 0, 1,
                "L", "", 0, "srv-" + id, "ON", retur, 0, tgl, akhir, 0, "spg");
    }

    private List<Stock> rows() {
        return db.getStockByDate("2024-01-01", 7, 9, 45);
    }

    /**
     * Each transaction gets one HET item with id "<id>-9" for product 9 at price 12000, and the
     * insert must succeed.
     */
    private void het(String id, int periode, int bulan) {
        HETTrans t = new HETTrans(id, 7, 45, 9, 1, periode, "Periode " + periode, bulan, 2024, 1);
        HetItem usm = new HetItem();
        usm.setHetItemId(id + "-9");
        usm.setHetId(id);
        usm.setProductId(9);
        usm.setProductCompetitorId(9);
        usm.setHargaNormal(12000);
        t.setUsmHet(usm);
        assertTrue(db.insertUpdateTransHet(t));
    }

    private static List<String> ids(List<HETTrans> l) {
        return l.stream().map(HETTrans::getIdHetTrans).collect(Collectors.toList());
    }

    private static List<Integer> custIds(List<AreaCoverage> l) {
        return l.stream().map(AreaCoverage::getCustId).sorted().collect(Collectors.toList());
    }
}
