/*
 * Calls the LotteryResultApi built by ApiClient directly against the local ResultsServer, covering
 * the home list, a lookup by draw number and a date with two draws. The calls are Retrofit Calls
 * run with execute(), so they block on the test thread and need no looper idling.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import api.LotteryResultApi;

import com.dorvidex.keraladailylotteryresults.models.LotteryHomeResponse;
import com.dorvidex.keraladailylotteryresults.models.LotteryResultDetailsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ResultsServer;

@RunWith(RobolectricTestRunner.class)
public class LotteryResultApiTest {
    LotteryResultApi api;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ResultsServer.start(context);
        // A new service is built in every test, after the server has started.
        api = ApiClient.getClient(context, 2, true).getService();
    }

    @After
    public void tearDown() {
        ResultsServer.stop();
    }

    @Test
    public void homeListThenResultByDrawNumber() throws Exception {
        LotteryHomeResponse home = api.getResults().execute().body();
        LotteryHomeResponse.HomeLottery row = home.getHomeLotteryList().get(0);
        assertEquals("AKSHAYA AK-681", row.getLotteryName() + " " + row.getLotterySerialNumber());
        // The live entry reports draw KN-560 with status on; the two fields are joined so that one
        // assertion covers both.
        assertEquals("KN-560 on", home.getHomeLiveInfoList().get(0).getLiveDrawNumber() + " " + home.getHomeLiveInfoList().get(0).getLiveStatus());

        LotteryResultDetailsResponse result = api.getResultByDrawNumber("AK-681").execute().body();
        assertEquals("ok", result.getStatus());
        assertEquals("AB 123456", result.getPrizeDetailsList().get(0).getPrizeDetails());
        assertTrue(result.getPdfFilePath().endsWith("/pdf/AK-681.pdf"));

        ResultsServer.setDown(true);
        // With the server set down, the same call returns HTTP 500 rather than throwing, so
        // callers must check the code.
        assertEquals(500, api.getResults().execute().code());
    }

    @Test
    public void dateWithTwoDrawsNeedsTheSerial() throws Exception {
        // The literal serial nill makes a date with two draws answer multiple_result; a real
        // serial such as BR-101 picks one draw.
        assertEquals("multiple_result", api.getResultDetails("14/01/2025", "nill").execute().body().getStatus());
        LotteryResultDetailsResponse result = api.getResultDetails("14/01/2025", "BR-101").execute().body();
        assertEquals("ok CHRISTMAS NEW YEAR BUMPER", result.getStatus() + " " + result.getLotteryName());
    }
}
