package unnamed;

import static org.junit.Assert.assertEquals;

import com.zenbetor.vicommunication.SecurityAccess;
import com.zenbetor.vicommunication.ViConnection;
import io.reactivex.observers.TestObserver;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import org.junit.Test;

/**
 * The local gateway over DoIP/UDS (ViConnection as ViConnectionSupplier builds it for the gateway
 * connection, and the gateway data points decoded by BitStructCodec). Rules: the gateway's yes/no support table
 * (NoYesConfigTable, read for the LAN and extended-SSID options) packs one bit per flag, the first flag in the lowest
 * bit, skips its 3 padding bits and then reads whole unsigned bytes; firmware version parts (FirmwareVersion) are
 * unsigned 16-bit big-endian; an SSID filling all 32 bytes has no terminator and is read whole, and a Wi-Fi name
 * cut at its width in the middle of a character loses that character instead of sending half of it
 * (GatewayRemoteSettings, saved by the Wi-Fi setup). Without a connection a read completes with nothing; a
 * connection the gateway ends is re-established on the retry at the same address, while a reset connection
 * repeats the address lookup first.
 */
public class BitStructAndConnectionRulesTest {
    private static final short ECU = 0x000A;

    /** One DoIP message as hex: version 02, inverse FD, type, 4-byte length, payload. */
    private static String doIp(String type, String payload) {
        return "02fd" + type + String.format("%08x", payload.length() / 2) + payload;
    }

    @Test
    public void supportFlagsAreOneBitEachLowestFirstThenPaddingThenUnsignedBytes() throws Exception {
        NoYesConfigTable table = new NoYesConfigTable();
        // Byte 0: bit 3 = lanOne. Byte 3: bit 3 = gatewayRemoteSsidExtended, bits 5-7 are padding.
        Buffer wire = new Buffer().write(ByteString.decodeHex("08" + "00" + "00" + "e8" + "f0" + "00000000000000000000" + "10"));

        table.read(wire);

        assertEquals(TableValue.No, table.getWifiStation());
        assertEquals(TableValue.Yes, table.getLanOne());
        assertEquals(TableValue.No, table.getLanTwo());
        assertEquals(TableValue.No, table.getOnBoardUpdater());
        assertEquals(TableValue.Yes, table.getGatewayRemoteSsidExtended());
        assertEquals(TableValue.No, table.getCarrierInfinityBinding());
        assertEquals((short) 240, table.getSupportedFeaturesFive());
        assertEquals((short) 16, table.getSupportedFeaturesSixteen());
        assertEquals(0L, wire.size());
    }

    @Test
    public void firmwareVersionPartsAreUnsigned16BitBigEndian() throws Exception {
        FirmwareVersion firmware = new FirmwareVersion();

        firmware.read(new Buffer().write(ByteString.decodeHex("0001" + "0013" + "8000" + "ffff")));

        assertEquals(Arrays.asList(1, 19, 32768, 65535),
                Arrays.asList(firmware.getFamily(), firmware.getVersion(), firmware.getRevision(), firmware.getBuild()));
    }

    @Test
    public void aFullWidthSsidIsReadWholeAndACutCharacterIsDroppedOnWrite() throws Exception {
        GatewayRemoteSettings remote = new GatewayRemoteSettings();
        String full = "0123456789abcdef0123456789abcdef";
        Buffer wire = new Buffer().writeUtf8(full).writeUtf8("pw").write(new byte[37]).writeByte(0);
        remote.read(wire);
        assertEquals(full, remote.getGatewayRemoteSsid());
        assertEquals("pw", remote.getGatewayRemotePassword());
        assertEquals(0L, wire.size());

        // 31 ASCII bytes and a 2-byte "é": the 32-byte cut falls inside the "é".
        String thirtyOne = full.substring(0, 31);
        remote.setGatewayRemoteSsid(thirtyOne + "é");
        Buffer out = new Buffer();
        remote.write(out);
        assertEquals(72L, out.size());
        assertEquals(new Buffer().writeUtf8(thirtyOne).writeByte(0).readByteString(), out.readByteString(32));
    }

    @Test
    public void withoutAConnectionAReadCompletesWithNothing() {
        ViConnection connection = new ViConnection(0xE00, null, null, () -> "127.0.0.1");

        connection.readValue(new Node.HmuCan(ECU), vdd(new IpAddressProperties()))
                .test().awaitDone(10, TimeUnit.SECONDS).assertComplete().assertNoValues();
    }

    @Test
    public void aConnectionEndedByTheGatewayIsReopenedAtTheSameAddressButAResetOneLooksTheAddressUpAgain() throws Exception {
        assertEquals("address lookups after the gateway ended the connection", 1, readAfterTheFirstConnectionIs("end"));
        assertEquals("address lookups after the gateway reset the connection", 2, readAfterTheFirstConnectionIs("reset"));
    }

    /** Reads one address through a gateway that drops the first connection at the read; returns the address lookups. */
    private static int readAfterTheFirstConnectionIs(String drop) throws Exception {
        String routing = doIp("0006", "0e00" + "1000" + "10" + "00000000");
        String read = doIp("8001", "0e00000a" + "220000");
        AtomicInteger lookups = new AtomicInteger();
        IpAddressProperties address = new IpAddressProperties();
        try (Gateway gateway = new Gateway(Arrays.asList(routing, drop),
                Arrays.asList(routing, doIp("8002", "000a0e00" + "00") + doIp("8001", "000a0e00" + "620000" + "c0a80164")))) {
            ViConnection connection = new ViConnection(0xE00, null, null, () -> {
                lookups.incrementAndGet();
                return "127.0.0.1";
            });
            try {
                connection.connect("wlan0");
                TestObserver<AbstractVddDataPoint<IpAddressProperties>> result = connection.readValue(new Node.HmuCan(ECU), vdd(address)).test();
                result.awaitDone(10, TimeUnit.SECONDS).assertComplete().assertValueCount(1);
                assertEquals((short) 192, address.getFields().get(0).getValue());
                assertEquals((short) 100, address.getFields().get(3).getValue());
                assertEquals(Arrays.asList("1:" + doIp("0005", "0e00" + "00" + "00000000"), "1:" + read,
                        "2:" + doIp("0005", "0e00" + "00" + "00000000"), "2:" + read), gateway.requests(4));
            } finally {
                connection.requestDisconnect().blockingAwait(10, TimeUnit.SECONDS);
            }
        }
        return lookups.get();
    }

    private static AbstractVddDataPoint<IpAddressProperties> vdd(IpAddressProperties payload) {
        return new AbstractVddDataPoint<IpAddressProperties>(0) {
            @Override public BusType[] getRegisters() { return new BusType[] {BusType.GatewayEthernetConfig}; }
            @Override public IpAddressProperties getPayload() { return payload; }
            @Override public Set<Node> getFeatures() { return Collections.emptySet(); }
            @Override public Set<SecurityAccess.DiagnosticSession> getDiagnosticSessions() { return Collections.emptySet(); }
            @Override public Set<SecurityAccess.DiagnosticSession> getSecuritySessions() { return Collections.emptySet(); }
        };
    }

    /**
     * Stand-in gateway on the DoIP port taking one connection per script: each request is recorded as "n:hex" (n =
     * connection number) and answered with the script's next bytes, or the connection is ended ("end") or reset ("reset").
     */
    private static final class Gateway implements AutoCloseable {
        final ServerSocket server = new ServerSocket();
        final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

        @SafeVarargs
        Gateway(List<String>... scripts) throws IOException {
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress("127.0.0.1", 13400));
            Thread thread = new Thread(() -> {
                try {
                    for (int n = 0; n < scripts.length; n++) {
                        Socket socket = server.accept();
                        BufferedSource in = Okio.buffer(Okio.source(socket));
                        BufferedSink out = Okio.buffer(Okio.sink(socket));
                        for (String step : scripts[n]) {
                            String head = in.readByteString(4).hex();
                            int length = in.readInt();
                            requests.add((n + 1) + ":" + head + String.format("%08x", length) + in.readByteString(length).hex());
                            if (step.equals("reset")) {
                                socket.setSoLinger(true, 0);
                                socket.close();
                            } else if (step.equals("end")) {
                                socket.close();
                            } else {
                                out.write(ByteString.decodeHex(step));
                                out.flush();
                            }
                        }
                    }
                } catch (IOException ignored) {
                    // closed by the test
                }
            });
            thread.setDaemon(true);
            thread.start();
        }

        List<String> requests(int count) throws InterruptedException {
            List<String> taken = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                taken.add(requests.poll(5, TimeUnit.SECONDS));
            }
            return taken;
        }

        @Override
        public void close() throws IOException {
            server.close();
        }
    }
}
