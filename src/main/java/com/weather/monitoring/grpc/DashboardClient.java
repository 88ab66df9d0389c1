/*
 * A console client for the weather analytics gRPC service. It opens one plaintext channel and
 * builds a blocking stub and an asynchronous stub over that channel. main first makes a unary
 * GetLastReport call and prints the averages it returns. It then subscribes to the
 * server-streaming StreamAnalytics call, whose observer prints each report as it arrives. The main
 * thread sleeps to keep the process alive for the stream, and shutdown in the finally block closes
 * the channel.
 */
package com.weather.monitoring.grpc;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DashboardClient {

    /**
     * Both stubs share this channel, so shutting it down ends calls made through either stub.
     */
    private final ManagedChannel channel;
    private final WeatherAnalyticsServiceGrpc.WeatherAnalyticsServiceBlockingStub blockingStub;
    private final WeatherAnalyticsServiceGrpc.WeatherAnalyticsServiceStub asyncStub;
    // Address of the analytics gRPC server
    private static final String ANALYTICS_ADDRESS = "localhost:50051";

    public DashboardClient(String host, int port) {
        // Establish the connection channel
        channel = ManagedChannelBuilder.forAddress(host, port)
                .usePlaintext()
                .build();

        // Stub for blocking (Unary) calls
        blockingStub = WeatherAnalyticsServiceGrpc.newBlockingStub(channel);

        // Stub for asynchronous (Streaming) calls
        asyncStub = WeatherAnalyticsServiceGrpc.newStub(channel);
    }

    public void shutdown() throws InterruptedException {
        // shutdown stops new calls, then waits up to 5 seconds for in-flight ones. The boolean
        // from awaitTermination is not checked, so this returns after the wait even if the channel
        // has not fully terminated.
        channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
    }

    /**
     * Executes a Unary RPC (GetLastReport) to request a manual report.
     */
    public void getManualReport() {
        System.out.println("\n--- \u064b\u06ba\u201d\u00b5 Requesting Manual Report (Unary RPC) ---");

        try {
            Weather.Empty request = Weather.Empty.newBuilder().build();
            // Blocks the calling thread until the server answers. A non-OK status surfaces as an
            // exception that the catch below handles.
            Weather.WeatherStats stats = blockingStub.getLastReport(request);

            // Format the timestamp (seconds) as HH:mm:ss
            String reportTime = new SimpleDateFormat("HH:mm:ss").format(new Date(stats.getReportTime() * 1000L));

            // The report time was converted from seconds to milliseconds with a long multiply, so
            // 3661 becomes 3661000 ms. That prints as 01:01:01 when the JVM's default time zone is
            // UTC.
            System.out.println("\u00e2\u0153\u2026 Last Stored Report (at " + reportTime + "):");
            System.out.printf("   > Avg Temp: %.2f C\n", stats.getAvgTemperature());
            // %% emits a literal percent sign in printf.
            System.out.printf("   > Avg Humidity: %.2f %%\n", stats.getAvgHumidity());
            System.out.printf("   > Avg Pressure: %.2f hPa\n", stats.getAvgPressure());

        } catch (Exception e) {
            // fromThrowable pulls the gRPC status out of the exception's cause chain. For an
            // exception that carries none, it yields UNKNOWN, which falls to the else branch.
            Status status = Status.fromThrowable(e);
            // NOT_FOUND gets its own message, reported as "no reports stored", while every other
            // status code shares the generic message.
            if (status.getCode() == Status.Code.NOT_FOUND) {
                System.err.println("\u00e2\u200c\u0152 Error: No reports currently stored in DB. Status: " + status.getDescription());
            } else {
                System.err.println("\u00e2\u200c\u0152 Error requesting manual report. Details: " + status.getDescription());
            }
        }
    }

    /**
     * Executes a Server-Streaming RPC (StreamAnalytics) to subscribe to continuous
     * analysis.
     */
    public void streamAnalytics() {
        System.out.println("\n--- \u064b\u06ba\u06ba\u00a2 Subscribing to Continuous Analysis Stream (Server Streaming) ---");

        // The same empty request message is used for both the unary and the streaming call.
        Weather.Empty request = Weather.Empty.newBuilder().build();

        // Asynchronous observer to receive and process stream messages
        asyncStub.streamAnalytics(request, new StreamObserver<Weather.WeatherStats>() {
            // Called once per streamed message on a gRPC callback thread, not on main. A fresh
            // SimpleDateFormat per call avoids sharing that non-thread-safe formatter between
            // callbacks.
            @Override
            public void onNext(Weather.WeatherStats stats) {
                // This runs when a new report is received
                String reportTime = new SimpleDateFormat("HH:mm:ss").format(new Date(stats.getReportTime() * 1000L));

                // Print the updated report
                System.out.printf("\n[%s] Updated Analysis Report -----------------\n", reportTime);
                System.out.printf("  \u064b\u06ba\u0152\u060c\u00ef\u00b8\u0688 Avg Temp: %.2f C\n", stats.getAvgTemperature());
                System.out.printf("  \u064b\u06ba\u2019\u00a7 Avg Humidity: %.2f %%\n", stats.getAvgHumidity());
                System.out.printf("  \u064b\u06ba\u2019\u00a8 Avg Pressure: %.2f hPa\n", stats.getAvgPressure());
            }

            @Override
            public void onError(Throwable t) {
                // After onError the stream is over: no further onNext or onCompleted arrive, and
                // this client does not resubscribe.
                Status status = Status.fromThrowable(t);
                System.err.println("\u00e2\u200c\u0152 Stream Error from server. Details: " + status.getDescription());
            }

            @Override
            public void onCompleted() {
                // Signals that the server closed the stream normally. The main thread keeps
                // sleeping after this.
                System.out.println("--- \u064b\u06ba\u203a\u2018 Analysis Stream Completed ---");
            }
        });
    }

    public static void main(String[] args) throws InterruptedException {
        // Host and port are fixed here rather than read from args.
        DashboardClient client = new DashboardClient("localhost", 50051);

        // The sleep of Long.MAX_VALUE ms never returns in practice. The finally block therefore
        // runs only when an exception, such as an interrupt, escapes the try.
        try {
            // 1. Get the initial report immediately (Unary RPC test)
            client.getManualReport();

            // 2. Start the continuous stream
            client.streamAnalytics();

            // Keep the client running to receive the stream
            Thread.sleep(Long.MAX_VALUE);

        } finally {
            // Runs on the way out so the channel is released even when main is interrupted.
            client.shutdown();
        }
    }
}
