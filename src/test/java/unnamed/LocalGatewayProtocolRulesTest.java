package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zenbetor.vicommunication.DoIp;
import com.zenbetor.vicommunication.SecurityAccess;
import com.zenbetor.vicommunication.Uds;
import com.zenbetor.vicommunication.ViConnection;
import com.zenbetor.vicommunication.exception.DoIpMessageNegativeAcknowledgeException;
import com.zenbetor.vicommunication.exception.DoIpNegativeAcknowledgeException;
import com.zenbetor.vicommunication.exception.DoIpRoutingActivationFailedException;
import com.zenbetor.vicommunication.exception.UdsNegativeResponseException;
import io.reactivex.observers.TestObserver;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.ForwardingSource;
import okio.Okio;
import org.junit.Test;

/**
 * The app talks to the local gateway over DoIP (ISO 13400, TCP port 13400) with UDS read/write
 * data by identifier inside; ViConnection (as ViConnectionSupplier builds it, its TcpSocketConnection joining DoIp
 * and Uds to the socket) connects, reads and saves the gateway's VDD data points. Rules: every request is framed
 * with the 8-byte header 02 FD, type, length; a message is read whole even when the stream delivers it in pieces, and
 * one with a wrong protocol version is rejected after it is drained; routing activation succeeds only with code 0x10 for this client and throws its kind otherwise;
 * acknowledges and diagnostic messages count only from the addressed ECU to this client, negative ones throw
 * their kind; a read waits for the ack, then for 62 + its own identifier, decodes the payload field by field
 * (enum ordinal, nested address structs of unsigned bytes), a save sends 2E + identifier + the encoded payload,
 * a UDS negative response 7F 22 nn fails the read without a retry; a disconnect during a call is retried and
 * then closes the socket; string fields end at the first zero byte and are truncated and zero-padded to their
 * width, an enum byte beyond the table is rejected.
 */
public class LocalGatewayProtocolRulesTest {
    /** ViConnection's default DoIP address (0xE00). */
    private static final short ME = 0x0E00;
    private static final short ECU = 0x000A;

    /** One DoIP message as hex: version 02, inverse FD, type, 4-byte length, payload. */
    private static String doIp(String type, String payload) {
        return "02fd" + type + String.format("%08x", payload.length() / 2) + payload;
    }

    private static TaggedValue2 message(int type, String payload) {
        return new TaggedValue2((short) type, new Buffer().write(ByteString.decodeHex(payload)));
    }

    @Test
    public void requestsAreFramedAndAnswersAreReadWholeAndAWrongVersionIsRejectedAfterDrainingIt() throws Exception {
        Buffer toGateway = new Buffer();
        Buffer fromGateway = new Buffer();
        // The socket hands the stream over in pieces, as TCP may.
        DoIp doIp = new DoIp(toGateway, new ForwardingSource(fromGateway) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                return super.read(sink, Math.min(byteCount, 5));
            }
        }, ME);

        doIp.sendRoutingActivationRequest();
        assertEquals(doIp("0005", "0e00" + "00" + "00000000"), toGateway.readByteString().hex());
        doIp.sendIdentificationRequest();
        assertEquals("02fd000100000000", toGateway.readByteString().hex());
        new Uds(doIp).sendReadDataByIdentifier(0x0100, ECU);
        assertEquals(doIp("8001", "0e00000a" + "220100"), toGateway.readByteString().hex());

        fromGateway.write(ByteString.decodeHex("02fe0006000000020e00"));
        fromGateway.write(ByteString.decodeHex("01fe0006000000020e00"));
        fromGateway.write(ByteString.decodeHex(doIp("8001", "000a0e00" + "620000")));
        for (int i = 0; i < 2; i++) {
            assertEquals("Incorrect version protocol", assertThrows(InvalidObjectException.class, doIp::receiveResponse).getMessage());
        }
        TaggedValue2 next = doIp.receiveResponse();
        assertEquals((short) 0x8001, next.code);
        assertEquals("000a0e00620000", next.value.readByteString().hex());
    }

    @Test
    public void routingActivationSucceedsOnlyWithCode10ForThisClient() throws Exception {
        DoIp doIp = new DoIp(new Buffer(), new Buffer(), ME);

        assertTrue(doIp.processRoutingActivationResponse(message(0x0006, "0e00" + "1000" + "10" + "00000000")));
        assertFalse(doIp.processRoutingActivationResponse(message(0x0006, "0e01" + "1000" + "10" + "00000000")));
        assertFalse(doIp.processRoutingActivationResponse(message(0x8002, "0e00" + "1000" + "10")));
        assertEquals("errorCode: 04, description: Routing activation rejected due to missing authentication",
                assertThrows(DoIpRoutingActivationFailedException.class,
                        () -> doIp.processRoutingActivationResponse(message(0x0006, "0e00" + "1000" + "04" + "00000000"))).getMessage());
    }

    @Test
    public void acknowledgesCountOnlyFromTheAddressedEcuAndNegativeOnesThrowTheirKind() throws Exception {
        DoIp doIp = new DoIp(new Buffer(), new Buffer(), ME);

        assertTrue(doIp.processAcknowledge(message(0x8002, "000a0e00" + "00"), ECU));
        assertFalse(doIp.processAcknowledge(message(0x8002, "000b0e00" + "00"), ECU));
        assertFalse(doIp.processAcknowledge(message(0x8002, "000a0e01" + "00"), ECU));
        // A diagnostic message is no acknowledge: the caller keeps waiting.
        assertFalse(doIp.processAcknowledge(message(0x8001, "000a0e00" + "620000"), ECU));
        assertEquals("errorCode: 03, description: UnknownTargetAddress", assertThrows(DoIpMessageNegativeAcknowledgeException.class,
                () -> doIp.processAcknowledge(message(0x8003, "000a0e00" + "03"), ECU)).getMessage());
        assertEquals("errorCode: 01, description: UnknownPayloadType", assertThrows(DoIpNegativeAcknowledgeException.class,
                () -> doIp.processAcknowledge(message(0x0000, "01"), ECU)).getMessage());
    }

    @Test
    public void aReadWaitsForItsOwnAnswerASaveSendsThePayloadAndANegativeResponseIsNotRetried() throws Exception {
        GatewayIpSettings settings = new GatewayIpSettings();
        AbstractVddDataPoint<GatewayIpSettings> vdd = new AbstractVddDataPoint<GatewayIpSettings>(0) {
            @Override public BusType[] getRegisters() { return new BusType[] {BusType.GatewayEthernetConfig}; }
            @Override public GatewayIpSettings getPayload() { return settings; }
            @Override public Set<Node> getFeatures() { return Collections.emptySet(); }
            @Override public Set<SecurityAccess.DiagnosticSession> getDiagnosticSessions() { return Collections.emptySet(); }
            @Override public Set<SecurityAccess.DiagnosticSession> getSecuritySessions() { return Collections.emptySet(); }
        };
        Node hmu = new Node.HmuCan(ECU);
        String ack = doIp("8002", "000a0e00" + "00");
        String data = "01" + "c0a80164" + "ffffff00" + "c0a80101" + "08080808" + "08080404";

        try (Gateway gateway = new Gateway()) {
            ViConnection connection = new ViConnection(0xE00, null, null, () -> "127.0.0.1");
            gateway.replies.add(doIp("0006", "0e00" + "1000" + "10" + "00000000"));
            // An ack for another ECU and the answer for another identifier are skipped.
            gateway.replies.add(doIp("8002", "000b0e00" + "00") + ack + doIp("8001", "000a0e00" + "620100" + data)
                    + doIp("8001", "000a0e00" + "620000" + data));
            try {
                connection.connect("wlan0");
                TestObserver<AbstractVddDataPoint<GatewayIpSettings>> read = connection.readValue(hmu, vdd).test();
                read.awaitDone(10, TimeUnit.SECONDS).assertComplete().assertValueCount(1);
                assertEquals(doIp("0005", "0e00" + "00" + "00000000"), gateway.requests.poll(1, TimeUnit.SECONDS));
                assertEquals(doIp("8001", "0e00000a" + "220000"), gateway.requests.poll(1, TimeUnit.SECONDS));
                assertEquals(DOP_1ByteTextTableFalseTrue.True, settings.getStatic());
                assertEquals((short) 192, settings.getGatewayIpAddress().getFields().get(0).getValue());
                assertEquals((short) 100, settings.getGatewayIpAddress().getFields().get(3).getValue());
                assertEquals((short) 4, settings.getGatewayIpDnsTwo().getFields().get(3).getValue());

                gateway.replies.add(ack + doIp("8001", "000a0e00" + "6e0000"));
                connection.saveValue(hmu, vdd).test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
                assertEquals(doIp("8001", "0e00000a" + "2e0000" + data), gateway.requests.poll(1, TimeUnit.SECONDS));

                gateway.replies.add(ack + doIp("8001", "000a0e00" + "7f2231"));
                TestObserver<AbstractVddDataPoint<GatewayIpSettings>> refused = connection.readValue(hmu, vdd).test();
                refused.awaitDone(10, TimeUnit.SECONDS).assertError(e -> e instanceof UdsNegativeResponseException
                        && ((UdsNegativeResponseException) e).getCode() == 0x31);
                assertEquals(doIp("8001", "0e00000a" + "220000"), gateway.requests.poll(1, TimeUnit.SECONDS));
                assertNull("a negative response is not retried", gateway.requests.poll(500, TimeUnit.MILLISECONDS));

                // The call just made blocks the first attempt; the retry closes the socket.
                assertTrue(connection.requestDisconnect().blockingAwait(10, TimeUnit.SECONDS));
                assertEquals("closed", gateway.requests.poll(5, TimeUnit.SECONDS));
            } finally {
                connection.requestDisconnect().blockingAwait(10, TimeUnit.SECONDS);
            }
        }
    }

    @Test
    public void stringFieldsEndAtZeroAndAreCutAndPaddedToTheirWidthAndUnknownEnumBytesAreRejected() throws Exception {
        GatewayRemoteSettings remote = new GatewayRemoteSettings();
        Buffer wire = new Buffer().writeUtf8("Home").write(new byte[28]).writeUtf8("secret12").write(new byte[31]).writeByte(0);
        remote.read(wire);
        assertEquals("Home", remote.getGatewayRemoteSsid());
        assertEquals("secret12", remote.getGatewayRemotePassword());
        assertEquals(0L, wire.size());

        remote.setGatewayRemoteSsid("0123456789abcdef0123456789abcdefXYZ");
        remote.setGatewayRemotePassword("pw");
        Buffer out = new Buffer();
        remote.write(out);
        assertEquals(72L, out.size());
        assertEquals("0123456789abcdef0123456789abcdef", out.readUtf8(32));
        assertEquals("pw", out.readUtf8(2));
        assertEquals(ByteString.of(new byte[38]), out.readByteString());

        // Only False (0) and True (1) exist.
        assertThrows(IllegalArgumentException.class, () -> new GatewayIpSettings().read(new Buffer().writeByte(2).write(new byte[20])));
    }

    /** Stand-in gateway on the DoIP port: records each request (hex) and answers it with the next scripted bytes. */
    private static final class Gateway implements AutoCloseable {
        final ServerSocket server = new ServerSocket();
        final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
        final BlockingQueue<String> replies = new LinkedBlockingQueue<>();

        Gateway() throws IOException {
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress("127.0.0.1", 13400));
            Thread thread = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedSource in = Okio.buffer(Okio.source(socket));
                    BufferedSink out = Okio.buffer(Okio.sink(socket));
                    while (!in.exhausted()) {
                        String head = in.readByteString(4).hex();
                        int length = in.readInt();
                        requests.add(head + String.format("%08x", length) + in.readByteString(length).hex());
                        out.write(ByteString.decodeHex(replies.take()));
                        out.flush();
                    }
                    requests.add("closed");
                } catch (IOException | InterruptedException ignored) {
                    // closed by the test
                }
            });
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public void close() throws IOException {
            server.close();
        }
    }
}
