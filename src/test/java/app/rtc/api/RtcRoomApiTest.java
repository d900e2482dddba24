/*
 * Checks that RtcRoomApi calls leave with the method, path, query and form body their declarations
 * describe. Before each test, a loopback server on a free port logs every request as "method URI
 * body" in seen. It answers every request with one fixed room list and becomes the factory's base
 * URL.
 */
package app.rtc.api;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtcRoomApiTest {
    private final List<String> seen = new ArrayList<>();
    private HttpServer server;
    private RtcRoomApi api;

    @Before
    public void start() throws Exception {
        InetAddress host = InetAddress.getLoopbackAddress();
        byte[] reply = "{\"code\":200,\"data\":{\"list\":[{\"roomName\":\"Night\"}]}}".getBytes();
        server = HttpServer.create(new InetSocketAddress(host, 0), 0);
        server.createContext("/", ex -> {
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + new String(ex.getRequestBody().readAllBytes()));
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        // Set before create so that the service is built against this server; port 0 above let the
        // system pick the port that is read back here.
        ApiServiceFactory.baseUrl = "http://" + host.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        api = ApiServiceFactory.create(RtcRoomApi.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void callsGoOutAsAnnotated() {
        assertEquals("Night", api.getRoomList(2, "7", 1).blockingFirst().getData().list.get(0).roomName);
        api.editRoom("501", "Late Talk", null, null, "Hi", null, "7").blockingFirst();
        // A GET has no body, so the logged line ends in a space.
        assertEquals("GET /api-app/v1/rtc/getRoomList?pageIndex=2&categoryId=7&businessType=1 ", seen.get(0));
        // Null arguments leave no key in the form, and the space goes out as %20.
        assertEquals("POST /api-app/v1/rtc/editRoom roomId=501&roomName=Late%20Talk&roomWelcome=Hi&categoryId=7", seen.get(1));
    }

    @Test
    public void nullBoxedValueIsLeftOut() {
        api.chooseLove("501", null).blockingFirst();
        assertEquals("POST /api-app/v1/rtc/chooseLove roomId=501", seen.get(0));
    }
}
