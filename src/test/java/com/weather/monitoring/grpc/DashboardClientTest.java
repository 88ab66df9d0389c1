/*
 * Exercises DashboardClient against in-process gRPC servers whose anonymous service stubs return
 * fixed reports or errors, then checks the text the client prints. Before each test, stdout and
 * stderr are redirected into one shared buffer; after each, they are restored and the client and
 * server are shut down, in that order. Manual-report checks read the buffer right after the call
 * returns, while stream checks poll it through awaitOutput because streamed lines may arrive after
 * streamAnalytics returns.
 */
package com.weather.monitoring.grpc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DashboardClientTest {

    /**
     * One buffer receives both stdout and stderr, so assertions pass whichever stream the client
     * writes to.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Saved when the instance is built, which JUnit does for each test method by default, so
     * tearDown can put the real streams back.
     */
    private final PrintStream originalOut = System.out;
    private final PrintStream originalErr = System.err;
    private Server server;
    private DashboardClient client;

    @BeforeEach
    void captureOutput() {
        // Autoflush makes each println reach the buffer at once, which the polling in awaitOutput
        // depends on.
        PrintStream capture = new PrintStream(out, true);
        System.setOut(capture);
        System.setErr(capture);
    }

    @AfterEach
    void tearDown() throws InterruptedException {
        System.setOut(originalOut);
        System.setErr(originalErr);
        // Both checks allow tearDown to run even if startDashboard never ran or failed before
        // assigning these fields.
        if (client != null) {
            client.shutdown();
        }
        if (server != null) {
            // Waiting for termination stops the server from outliving the test.
            server.shutdownNow().awaitTermination();
        }
    }

    private void startDashboard(WeatherAnalyticsServiceGrpc.WeatherAnalyticsServiceImplBase service) throws Exception {
        // Port 0 lets the OS choose a free port, and getPort returns the real one for the client
        // to dial.
        server = ServerBuilder.forPort(0).addService(service).build().start();
        client = new DashboardClient("localhost", server.getPort());
    }

    private static Weather.WeatherStats stats(double temperature, double humidity, double pressure, long reportTime) {
        return Weather.WeatherStats.newBuilder().setAvgTemperature(temperature).setAvgHumidity(humidity)
                .setAvgPressure(pressure).setReportTime(reportTime).build();
    }

    /**
     * Formats in the system default zone, so expected headers match the local clock time the
     * client prints rather than UTC.
     */
    private static String clock(long epochSeconds) {
        return LocalTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /**
     * Checks every 20 ms for up to 10 seconds, then returns the buffer whether or not the marker
     * appeared, so a failing assertion can still show the full output.
     */
    private String awaitOutput(String marker) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!out.toString().contains(marker) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        return out.toString();
    }

    @Test
    void manualReportPrintsLastStoredReport() throws Exception {
        long reportTime = 1_700_000_000L;
        startDashboard(new WeatherAnalyticsServiceGrpc.WeatherAnalyticsServiceImplBase() {
            @Override
            public void getLastReport(Weather.Empty request, StreamObserver<Weather.WeatherStats> responseObserver) {
                responseObserver.onNext(stats(21.456, 60, 1013.2, reportTime));
                responseObserver.onCompleted();
            }
        });

        client.getManualReport();

        String printed = out.toString();
        assertTrue(printed.contains("Last Stored Report (at " + clock(reportTime) + "):"), printed);
        // 21.456 is expected as "21.46" and 60 as "60.00", so the client must round to two
        // decimals.
        assertTrue(printed.contains("> Avg Temp: 21.46 C"), printed);
        assertTrue(printed.contains("> Avg Humidity: 60.00 %"), printed);
        assertTrue(printed.contains("> Avg Pressure: 1013.20 hPa"), printed);
    }

    @Test
    void manualReportPrintsNotFoundAndOtherFailures() throws Exception {
        startDashboard(new WeatherAnalyticsServiceGrpc.WeatherAnalyticsServiceImplBase() {
            @Override
            public void getLastReport(Weather.Empty request, StreamObserver<Weather.WeatherStats> responseObserver) {
                responseObserver.onError(Status.NOT_FOUND.withDescription("No reports stored yet").asRuntimeException());
            }
        });
        client.getManualReport();
        String printed = out.toString();
        // The expected line is fixed text followed by the status description the stub sent.
        assertTrue(printed.contains("Error: No reports currently stored in DB. Status: No reports stored yet"), printed);

        // The port is kept so that, after the server stops, a new client targets an address where
        // nothing is listening and the call fails with something other than NOT_FOUND.
        int port = server.getPort();
        server.shutdownNow().awaitTermination();
        // The old client is closed before being replaced, and the field is reassigned so tearDown
        // shuts down the new one.
        client.shutdown();
        client = new DashboardClient("localhost", port);
        client.getManualReport();
        printed = out.toString();
        assertTrue(printed.contains("Error requesting manual report. Details:"), printed);
    }

    @Test
    void analysisStreamPrintsEachReportThenCompletion() throws Exception {
        startDashboard(new WeatherAnalyticsServiceGrpc.WeatherAnalyticsServiceImplBase() {
            @Override
            public void streamAnalytics(Weather.Empty request, StreamObserver<Weather.WeatherStats> responseObserver) {
                responseObserver.onNext(stats(20, 50, 1000, 1_700_000_000L));
                responseObserver.onNext(stats(21, 60, 1010, 1_700_000_060L));
                responseObserver.onCompleted();
            }
        });

        client.streamAnalytics();

        String printed = awaitOutput("Analysis Stream Completed");
        int at = 0;
        for (String line : new String[] {
                "[" + clock(1_700_000_000L) + "] Updated Analysis Report", "Avg Temp: 20.00 C",
                "Avg Humidity: 50.00 %", "Avg Pressure: 1000.00 hPa",
                "[" + clock(1_700_000_060L) + "] Updated Analysis Report", "Avg Temp: 21.00 C",
                "Avg Humidity: 60.00 %", "Avg Pressure: 1010.00 hPa", "Analysis Stream Completed"}) {
            // Searching from the previous match position enforces order: each expected line must
            // appear after the one before it, not merely anywhere in the output.
            at = printed.indexOf(line, at);
            assertTrue(at >= 0, "missing in order: " + line + "\n" + printed);
        }
    }

    @Test
    void analysisStreamPrintsServerError() throws Exception {
        startDashboard(new WeatherAnalyticsServiceGrpc.WeatherAnalyticsServiceImplBase() {
            @Override
            public void streamAnalytics(Weather.Empty request, StreamObserver<Weather.WeatherStats> responseObserver) {
                responseObserver.onError(Status.INTERNAL.withDescription("sensor feed lost").asRuntimeException());
            }
        });

        client.streamAnalytics();

        // Waits for the error marker, because the stream's failure is printed asynchronously.
        String printed = awaitOutput("Stream Error");
        assertTrue(printed.contains("Stream Error from server. Details: sensor feed lost"), printed);
    }
}
