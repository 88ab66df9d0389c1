// Stand-in for the weather system's analytics gRPC server, which is another program and not part of
// this repository. It is used to run the dashboard: it serves GetLastReport and StreamAnalytics on
// port 50051, and computes its reports from readings typed on its standard input, one a line:
// "temperature humidity pressure", for example "21.5 60 1013.2".

import com.weather.monitoring.grpc.Weather;
import com.weather.monitoring.grpc.WeatherAnalyticsServiceGrpc;

import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsServer extends WeatherAnalyticsServiceGrpc.WeatherAnalyticsServiceImplBase {

    private final List<StreamObserver<Weather.WeatherStats>> subscribers = new CopyOnWriteArrayList<>();
    private volatile Weather.WeatherStats lastReport;
    private double temperatureSum, humiditySum, pressureSum;
    private int readings;

    @Override
    public void getLastReport(Weather.Empty request, StreamObserver<Weather.WeatherStats> responseObserver) {
        Weather.WeatherStats report = lastReport;
        if (report == null) {
            responseObserver.onError(Status.NOT_FOUND.withDescription("No reports stored yet").asRuntimeException());
            return;
        }
        responseObserver.onNext(report);
        responseObserver.onCompleted();
    }

    @Override
    public void streamAnalytics(Weather.Empty request, StreamObserver<Weather.WeatherStats> responseObserver) {
        ((ServerCallStreamObserver<Weather.WeatherStats>) responseObserver)
                .setOnCancelHandler(() -> subscribers.remove(responseObserver));
        subscribers.add(responseObserver);
    }

    /** Adds one reading, stores the averages of all readings so far as the last report and streams it. */
    void addReading(double temperature, double humidity, double pressure) {
        readings++;
        temperatureSum += temperature;
        humiditySum += humidity;
        pressureSum += pressure;
        Weather.WeatherStats report = Weather.WeatherStats.newBuilder()
                .setAvgTemperature(temperatureSum / readings)
                .setAvgHumidity(humiditySum / readings)
                .setAvgPressure(pressureSum / readings)
                .setReportTime(System.currentTimeMillis() / 1000L)
                .build();
        lastReport = report;
        for (StreamObserver<Weather.WeatherStats> subscriber : subscribers) {
            subscriber.onNext(report);
        }
    }

    public static void main(String[] args) throws Exception {
        AnalyticsServer service = new AnalyticsServer();
        Server server = ServerBuilder.forPort(50051).addService(service).build().start();
        System.out.println("Analytics stand-in listening on port " + server.getPort() + ". Type readings: temperature humidity pressure");

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = input.readLine()) != null) {
            String[] fields = line.trim().split("\\s+");
            try {
                if (fields.length != 3) {
                    throw new NumberFormatException("expected three numbers");
                }
                service.addReading(Double.parseDouble(fields[0]), Double.parseDouble(fields[1]),
                        Double.parseDouble(fields[2]));
                System.out.println("Report stored and sent to " + service.subscribers.size() + " subscriber(s).");
            } catch (NumberFormatException e) {
                System.err.println("Skipped \"" + line + "\": not three numbers (temperature humidity pressure).");
            }
        }
        // Standard input has ended: go on serving the last report until stopped.
        server.awaitTermination();
    }
}
