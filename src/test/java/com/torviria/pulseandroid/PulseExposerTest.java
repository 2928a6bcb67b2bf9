/*
 * Robolectric tests of the Pulse SDK through PulseExposer, the entry points the Unity game calls,
 * with every request sent to a local server. setUp points the SDK at the server, sets the queue
 * size and timer, and turns on logs and errors. It also gives the exposer a Unity activity and
 * metadata before any test runs. The tests cover user creation with an integrity token, batching,
 * immediate and MMP pulses, retry of refused pulses, playtime, route and log settings, and payload
 * JSON.
 */
package com.torviria.pulseandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandInServer;
import standin.Waits;

@RunWith(RobolectricTestRunner.class)
public class PulseExposerTest {
    private static final String GATEWAY = "/dev/v2";
    private StandInServer server;
    private PulseExposer exposer;
    private ActivityController<UnityPlayerActivity> game;
    private final AtomicInteger initialized = new AtomicInteger();
    private final AtomicInteger integrityReady = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("pulse.url", server.url());
        // Endpoint type 0 selects the routes under /dev/v2, while type 1 uses the root path, as
        // settingsSwitchRoutesAndSilenceLogs shows.
        URLService.endpointType = 0;
        // These static fields stay set across tests in the process, so each setUp assigns them
        // again.
        QueueService.batchSize = 3;
        QueueService.timerThreshold = 15f;
        Logger.setLogsEnabled(true);
        Logger.setErrorSuppress(false);
        exposer = new PulseExposer();
        game = Robolectric.buildActivity(UnityPlayerActivity.class);
        // The activity is only built here; the playtime test takes it through create, start and
        // resume itself.
        exposer._SetContext(game.get());
        exposer._SetMetadata("meta-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void initialize() {
        // The first callback counts completions of initialize and the second counts
        // integrity-ready signals, so tests can tell the two apart.
        exposer._Initialize("1234", initialized::incrementAndGet, integrityReady::incrementAndGet);
    }

    private List<String> unsafePulses() {
        return server.received(GATEWAY + "/android/unsafePulse");
    }

    @Test
    public void initializeCreatesTheAttestedUserOnce() {
        initialize();
        // The initialized callback has already run when _Initialize returns, while user creation
        // finishes later on another thread.
        assertEquals(1, initialized.get());
        Waits.until("user creation", 10000, () -> integrityReady.get() == 1 && !server.received(GATEWAY + "/android/createUser").isEmpty());
        PulsePayload created = PulsePayload.deserialize(server.received(GATEWAY + "/android/createUser").get(0));
        // The token is derived from the id passed to initialize and from the hash of the metadata
        // list in brackets.
        assertEquals(StandardIntegrityManager.tokenFor(1234, Pulse.hash("[meta-1]")), created.assertion);
        assertEquals("meta-1", created.data[0]);
        Waits.until("attested flag", 5000, () -> StorageService.getBool("pulse.isAttested", false));

        initialize();
        Waits.until("second integrity-ready", 5000, () -> integrityReady.get() == 2);
        // Once the attested flag is stored, a second initialize reports integrity-ready again
        // without sending a second createUser request.
        assertEquals(1, server.received(GATEWAY + "/android/createUser").size());
    }

    @Test
    public void queueSendsOneBatchAboveItsSizeAndALoneEntryAfterItsTimer() {
        initialize();
        exposer._SetPulseQueueSize(2);
        exposer._EnqueuePulse("a", false);
        exposer._EnqueuePulse("b", false);
        // Four seconds is well below the 15 s timer set in setUp, so nothing may be sent while the
        // queue holds exactly its size of two.
        Waits.sleep(4000);
        assertTrue("a queue at its size waits", unsafePulses().isEmpty());
        // A third entry takes the queue past two, and all three go out in one batch.
        exposer._EnqueuePulse("c", false);
        Waits.until("batch", 10000, () -> !unsafePulses().isEmpty());
        assertEquals(1, unsafePulses().size());
        assertEquals(List.of("a", "b", "c"), List.of(PulsePayload.deserialize(unsafePulses().get(0)).data));

        // With a one-second timer, a single entry goes out on its own.
        exposer._SetPulseQueueTimer(1);
        exposer._EnqueuePulse("lone", false);
        Waits.until("lone entry", 10000, () -> unsafePulses().size() == 2);
        assertEquals("lone", PulsePayload.deserialize(unsafePulses().get(1)).data[0]);
    }

    @Test
    public void immediatePulseSendsItsData() {
        exposer._ImmediatePulse("now");
        Waits.until("pulse", 5000, () -> !unsafePulses().isEmpty());
        PulsePayload sent = PulsePayload.deserialize(unsafePulses().get(0));
        assertEquals("now", sent.data[0]);
        assertEquals("meta-1", sent.metadata);
    }

    @Test
    public void mmpInformationReachesTheAdjustRoute() {
        exposer._MMPInformationPulse("{\"adid\":\"x\"}");
        Waits.until("adjust information", 5000, () -> !server.received("/adjustInformation").isEmpty());
        assertEquals("{\"adid\":\"x\"}", server.received("/adjustInformation").get(0));
    }

    @Test
    public void refusedPulseIsResentOnceTheServerAnswers() {
        initialize();
        server.setRefusing(true);
        exposer._ImmediatePulse("retry-me");
        Waits.until("refused pulse", 5000, () -> !unsafePulses().isEmpty());
        // The test moves on when either the failure has been stored or a resend has already
        // happened, whichever comes first.
        Waits.until("failed payload stored", 10000, () -> StorageService.failedPayloads() != null
                || unsafePulses().size() > 1);
        server.setRefusing(false);
        // Counting from here ignores the refused attempts; the wait then needs retry-me among the
        // later bodies and an emptied stored list.
        int before = unsafePulses().size();
        // A pulse that an earlier test left for re-sending may arrive beside it, before or after.
        Waits.until("re-send", 15000, () -> unsafePulses().stream().skip(before)
                .anyMatch(body -> "retry-me".equals(PulsePayload.deserialize(body).data[0]))
                && StorageService.failedPayloads() != null && StorageService.failedPayloads().length == 0);
    }

    @Test
    public void playtimeGrowsWhileTheGameIsOnlineAndIsSentOnLostFocus() {
        initialize();
        game.create().start().resume();
        // With the game activity resumed, playtime rises once a second, and reaching 2 shows that
        // the counter is running.
        Waits.until("playtime", 5000, () -> exposer._GetSessionPlaytime() >= 2);
        exposer._OnUnityLostFocus();
        Waits.until("playtime sent", 5000, () -> !server.received(GATEWAY + "/general/playtime").isEmpty());
        String data = PulsePayload.deserialize(server.received(GATEWAY + "/general/playtime").get(0)).data[0];
        // The first initialize in this test counts as session 1.
        assertTrue(data, data.contains("\"sessionCount\":1"));

        game.pause().stop();
        // Pausing and stopping the game takes it offline, so playtime must stay the same over the
        // next 1.5 s.
        int stopped = exposer._GetSessionPlaytime();
        Waits.sleep(1500);
        assertEquals(stopped, exposer._GetSessionPlaytime());

        initialize();
        // Each initialize starts a new session, so the second one makes the count 2.
        assertEquals(2, exposer._GetSessionCount());
    }

    @Test
    public void settingsSwitchRoutesAndSilenceLogs() {
        exposer._SetEndpointType(1);
        exposer._ImmediatePulse("lb");
        Waits.until("load-balancer pulse", 5000, () -> !server.received("/android/unsafePulse").isEmpty());
        exposer._SetEndpointType(0);
        // Back on type 0, the verified pulse URL is the server URL followed by the gateway path.
        assertEquals(server.url() + GATEWAY + "/android/pulse", URLService.getPulseVerifiedURL());

        exposer._SetEnvironmentType(2);
        assertEquals(2, exposer._GetEnvironmentType());

        ShadowLog.clear();
        exposer._DisableLogs();
        exposer._SuppressErrors();
        Logger.log("hidden");
        Logger.logError("hidden");
        // With logs disabled and errors suppressed, neither call may write under the PulseSDK tag.
        assertTrue(ShadowLog.getLogsForTag("PulseSDK").isEmpty());
        exposer._EnableLogs();
        Logger.log("shown");
        // Once logs are enabled again, exactly one message gets through.
        assertEquals(1, ShadowLog.getLogsForTag("PulseSDK").size());
    }

    @Test
    public void retryKeepsPayloadsInMemoryPastThirtyStored() {
        // With 31 entries already stored, writing the cache leaves the stored count at 31. The
        // added payload stays in memory, and it is written once storage is emptied below.
        String[] stored = new String[31];
        java.util.Arrays.fill(stored, "{}");
        StorageService.setFailedPayloads(stored);
        RetryService.AddFailedPayload("kept");
        RetryService.WriteCache();
        assertEquals(31, StorageService.failedPayloads().length);

        StorageService.setFailedPayloads(new String[0]);
        RetryService.WriteCache();
        assertEquals(List.of("kept"), List.of(StorageService.failedPayloads()));
    }

    @Test
    public void hashAndPayloadJson() {
        // The hash is 64 lowercase hex digits, the length of a SHA-256 digest.
        assertTrue(Pulse.hash("[x]").matches("[0-9a-f]{64}"));
        String json = PulsePayload.Create().WithAssertion("t").WithData("d").serialize();
        for (String name : new String[]{"\"metadata\"", "\"dataTimestamp\"", "\"data\"", "\"assertion\""}) {
            assertTrue(json, json.contains(name));
        }
        // Malformed JSON deserializes to null instead of throwing.
        assertNull(PulsePayload.deserialize("{not json"));
        // This test never initializes, so the attested flag reads as false.
        assertFalse(StorageService.getBool("pulse.isAttested", false));
    }
}
