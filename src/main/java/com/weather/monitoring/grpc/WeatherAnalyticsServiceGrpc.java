/*
 * Binds the WeatherAnalyticsService contract to gRPC. It defines four method descriptors, each
 * built once on first use and cached in a volatile field: client-streaming StreamWeatherData,
 * server-streaming StreamAnalytics, unary GetLastReport and bidirectional ControlSensor. Clients
 * get an async, blocking or future stub from the static factories, and every stub method turns a
 * Java call into a ClientCalls call over the matching descriptor. On the server, bindService pairs
 * each descriptor with a MethodHandlers instance keyed by an integer id, which routes incoming
 * calls to the matching AsyncService method. The descriptor suppliers tie all of this to the
 * protobuf schema returned by Weather.getDescriptor().
 */
package com.weather.monitoring.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class WeatherAnalyticsServiceGrpc {

  /**
   * A private constructor: the class only offers static members and nested types and is never
   * instantiated.
   */
  private WeatherAnalyticsServiceGrpc() {}

  /**
   * generateFullMethodName joins this with a method name using '/'. For example, GetLastReport
   * becomes "weather_system.WeatherAnalyticsService/GetLastReport", the name the call is routed
   * by.
   */
  public static final java.lang.String SERVICE_NAME = "weather_system.WeatherAnalyticsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Weather.WeatherData,
      Weather.WeatherStats> getStreamWeatherDataMethod;

  /**
   * Lazily builds the client-streaming descriptor, in which many WeatherData messages go up and
   * one WeatherStats comes back. It uses double-checked locking: the volatile field is read once
   * into a local, and only if that is null does it lock the class, re-read and build. The volatile
   * write means other threads see a fully built descriptor, and later callers skip the lock.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "StreamWeatherData",
      requestType = Weather.WeatherData.class,
      responseType = Weather.WeatherStats.class,
      methodType = io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
  public static io.grpc.MethodDescriptor<Weather.WeatherData,
      Weather.WeatherStats> getStreamWeatherDataMethod() {
    io.grpc.MethodDescriptor<Weather.WeatherData, Weather.WeatherStats> getStreamWeatherDataMethod;
    if ((getStreamWeatherDataMethod = WeatherAnalyticsServiceGrpc.getStreamWeatherDataMethod) == null) {
      synchronized (WeatherAnalyticsServiceGrpc.class) {
        if ((getStreamWeatherDataMethod = WeatherAnalyticsServiceGrpc.getStreamWeatherDataMethod) == null) {
          // The chained assignment publishes the descriptor to the shared field and keeps it in
          // the local that is returned, so the return needs no second volatile read.
          WeatherAnalyticsServiceGrpc.getStreamWeatherDataMethod = getStreamWeatherDataMethod =
              io.grpc.MethodDescriptor.<Weather.WeatherData, Weather.WeatherStats>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "StreamWeatherData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Weather.WeatherData.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Weather.WeatherStats.getDefaultInstance()))
              .setSchemaDescriptor(new WeatherAnalyticsServiceMethodDescriptorSupplier("StreamWeatherData"))
              .build();
        }
      }
    }
    return getStreamWeatherDataMethod;
  }

  /**
   * Cache for the StreamAnalytics descriptor, written once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<Weather.Empty,
      Weather.WeatherStats> getStreamAnalyticsMethod;

  /**
   * Same lazy pattern for the server-streaming call: one Empty request, then a stream of
   * WeatherStats responses.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "StreamAnalytics",
      requestType = Weather.Empty.class,
      responseType = Weather.WeatherStats.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<Weather.Empty,
      Weather.WeatherStats> getStreamAnalyticsMethod() {
    io.grpc.MethodDescriptor<Weather.Empty, Weather.WeatherStats> getStreamAnalyticsMethod;
    if ((getStreamAnalyticsMethod = WeatherAnalyticsServiceGrpc.getStreamAnalyticsMethod) == null) {
      synchronized (WeatherAnalyticsServiceGrpc.class) {
        if ((getStreamAnalyticsMethod = WeatherAnalyticsServiceGrpc.getStreamAnalyticsMethod) == null) {
          WeatherAnalyticsServiceGrpc.getStreamAnalyticsMethod = getStreamAnalyticsMethod =
              io.grpc.MethodDescriptor.<Weather.Empty, Weather.WeatherStats>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "StreamAnalytics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Weather.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Weather.WeatherStats.getDefaultInstance()))
              .setSchemaDescriptor(new WeatherAnalyticsServiceMethodDescriptorSupplier("StreamAnalytics"))
              .build();
        }
      }
    }
    return getStreamAnalyticsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Weather.Empty,
      Weather.WeatherStats> getGetLastReportMethod;

  /**
   * Same lazy pattern for the unary call: one Empty request, one WeatherStats response.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetLastReport",
      requestType = Weather.Empty.class,
      responseType = Weather.WeatherStats.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Weather.Empty,
      Weather.WeatherStats> getGetLastReportMethod() {
    io.grpc.MethodDescriptor<Weather.Empty, Weather.WeatherStats> getGetLastReportMethod;
    if ((getGetLastReportMethod = WeatherAnalyticsServiceGrpc.getGetLastReportMethod) == null) {
      synchronized (WeatherAnalyticsServiceGrpc.class) {
        if ((getGetLastReportMethod = WeatherAnalyticsServiceGrpc.getGetLastReportMethod) == null) {
          WeatherAnalyticsServiceGrpc.getGetLastReportMethod = getGetLastReportMethod =
              io.grpc.MethodDescriptor.<Weather.Empty, Weather.WeatherStats>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetLastReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Weather.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Weather.WeatherStats.getDefaultInstance()))
              .setSchemaDescriptor(new WeatherAnalyticsServiceMethodDescriptorSupplier("GetLastReport"))
              .build();
        }
      }
    }
    return getGetLastReportMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Weather.AlertMessage,
      Weather.WeatherData> getControlSensorMethod;

  /**
   * Same lazy pattern for the bidirectional call. Note that the types are reversed here:
   * AlertMessage is sent and WeatherData comes back.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ControlSensor",
      requestType = Weather.AlertMessage.class,
      responseType = Weather.WeatherData.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<Weather.AlertMessage,
      Weather.WeatherData> getControlSensorMethod() {
    io.grpc.MethodDescriptor<Weather.AlertMessage, Weather.WeatherData> getControlSensorMethod;
    if ((getControlSensorMethod = WeatherAnalyticsServiceGrpc.getControlSensorMethod) == null) {
      synchronized (WeatherAnalyticsServiceGrpc.class) {
        if ((getControlSensorMethod = WeatherAnalyticsServiceGrpc.getControlSensorMethod) == null) {
          WeatherAnalyticsServiceGrpc.getControlSensorMethod = getControlSensorMethod =
              io.grpc.MethodDescriptor.<Weather.AlertMessage, Weather.WeatherData>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ControlSensor"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Weather.AlertMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Weather.WeatherData.getDefaultInstance()))
              .setSchemaDescriptor(new WeatherAnalyticsServiceMethodDescriptorSupplier("ControlSensor"))
              .build();
        }
      }
    }
    return getControlSensorMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static WeatherAnalyticsServiceStub newStub(io.grpc.Channel channel) {
    // The factory tells AbstractStub.newStub how to build this stub type; the resulting stub
    // starts with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<WeatherAnalyticsServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<WeatherAnalyticsServiceStub>() {
        @java.lang.Override
        public WeatherAnalyticsServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new WeatherAnalyticsServiceStub(channel, callOptions);
        }
      };
    return WeatherAnalyticsServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static WeatherAnalyticsServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking stub.
    io.grpc.stub.AbstractStub.StubFactory<WeatherAnalyticsServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<WeatherAnalyticsServiceBlockingStub>() {
        @java.lang.Override
        public WeatherAnalyticsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new WeatherAnalyticsServiceBlockingStub(channel, callOptions);
        }
      };
    return WeatherAnalyticsServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static WeatherAnalyticsServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the ListenableFuture stub.
    io.grpc.stub.AbstractStub.StubFactory<WeatherAnalyticsServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<WeatherAnalyticsServiceFutureStub>() {
        @java.lang.Override
        public WeatherAnalyticsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new WeatherAnalyticsServiceFutureStub(channel, callOptions);
        }
      };
    return WeatherAnalyticsServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Every method defaults to answering UNIMPLEMENTED, so an implementation
   * overrides only the RPCs it actually serves.
   */
  public interface AsyncService {

    default io.grpc.stub.StreamObserver<Weather.WeatherData> streamWeatherData(
        io.grpc.stub.StreamObserver<Weather.WeatherStats> responseObserver) {
      // For streaming requests, the default sends UNIMPLEMENTED to the response observer and
      // returns an observer that ignores any messages the client sends.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getStreamWeatherDataMethod(), responseObserver);
    }

    default void streamAnalytics(Weather.Empty request,
        io.grpc.stub.StreamObserver<Weather.WeatherStats> responseObserver) {
      // A server-streaming call also takes a single request, so the unary helper is used to reject
      // it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStreamAnalyticsMethod(), responseObserver);
    }

    default void getLastReport(Weather.Empty request,
        io.grpc.stub.StreamObserver<Weather.WeatherStats> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLastReportMethod(), responseObserver);
    }

    default io.grpc.stub.StreamObserver<Weather.AlertMessage> controlSensor(
        io.grpc.stub.StreamObserver<Weather.WeatherData> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getControlSensorMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service WeatherAnalyticsService.
   */
  public static abstract class WeatherAnalyticsServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * final keeps subclasses from changing how their overrides are registered. The call hands this
     * object, as an AsyncService, to the static bindService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return WeatherAnalyticsServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service WeatherAnalyticsService.
   */
  public static final class WeatherAnalyticsServiceStub
      extends io.grpc.stub.AbstractAsyncStub<WeatherAnalyticsServiceStub> {
    /**
     * The constructor is private, so instances come only from the factory in newStub or from
     * build.
     */
    private WeatherAnalyticsServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a with... method creates a copy that has changed CallOptions.
     */
    @java.lang.Override
    protected WeatherAnalyticsServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new WeatherAnalyticsServiceStub(channel, callOptions);
    }

    /**
     * Returns the request observer. The caller sends WeatherData with onNext and finishes with
     * onCompleted, and the single WeatherStats reply then reaches responseObserver.
     */
    public io.grpc.stub.StreamObserver<Weather.WeatherData> streamWeatherData(
        io.grpc.stub.StreamObserver<Weather.WeatherStats> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getStreamWeatherDataMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Returns at once; each streamed WeatherStats and the final status are delivered to
     * responseObserver on gRPC threads.
     */
    public void streamAnalytics(Weather.Empty request,
        io.grpc.stub.StreamObserver<Weather.WeatherStats> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getStreamAnalyticsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getLastReport(Weather.Empty request,
        io.grpc.stub.StreamObserver<Weather.WeatherStats> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetLastReportMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Both sides stream independently: AlertMessages go out through the returned observer while
     * WeatherData arrives at responseObserver.
     */
    public io.grpc.stub.StreamObserver<Weather.AlertMessage> controlSensor(
        io.grpc.stub.StreamObserver<Weather.WeatherData> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getControlSensorMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service WeatherAnalyticsService.
   */
  public static final class WeatherAnalyticsServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<WeatherAnalyticsServiceBlockingStub> {
    private WeatherAnalyticsServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected WeatherAnalyticsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new WeatherAnalyticsServiceBlockingStub(channel, callOptions);
    }

    /**
     * hasNext and next on the returned iterator block until the next message arrives, and a failed
     * stream throws from the iterator. This stub offers no client-streaming or bidirectional
     * methods.
     */
    public java.util.Iterator<Weather.WeatherStats> streamAnalytics(
        Weather.Empty request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getStreamAnalyticsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the reply arrives and throws StatusRuntimeException on a non-OK status;
     * DashboardClient catches that exception.
     */
    public Weather.WeatherStats getLastReport(Weather.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetLastReportMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service WeatherAnalyticsService.
   */
  public static final class WeatherAnalyticsServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<WeatherAnalyticsServiceFutureStub> {
    private WeatherAnalyticsServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected WeatherAnalyticsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new WeatherAnalyticsServiceFutureStub(channel, callOptions);
    }

    /**
     * Only the unary call has a future form. The returned future fails with the call's status on
     * error.
     */
    public com.google.common.util.concurrent.ListenableFuture<Weather.WeatherStats> getLastReport(
        Weather.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetLastReportMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids only select a branch inside MethodHandlers. Ids 0 and 1 take a request plus an
   * observer; ids 2 and 3 return a request observer.
   */
  private static final int METHODID_STREAM_ANALYTICS = 0;
  private static final int METHODID_GET_LAST_REPORT = 1;
  private static final int METHODID_STREAM_WEATHER_DATA = 2;
  private static final int METHODID_CONTROL_SENSOR = 3;

  /**
   * One class implements all four handler interfaces. The ServerCalls wrapper chosen in
   * bindService fixes which invoke overload is ever called for a given instance.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This overload serves unary and server-streaming calls. The AssertionError is reached only
      // if a streaming-request id were bound with a unary or server-streaming wrapper.
      switch (methodId) {
        case METHODID_STREAM_ANALYTICS:
          serviceImpl.streamAnalytics((Weather.Empty) request,
              (io.grpc.stub.StreamObserver<Weather.WeatherStats>) responseObserver);
          break;
        case METHODID_GET_LAST_REPORT:
          serviceImpl.getLastReport((Weather.Empty) request,
              (io.grpc.stub.StreamObserver<Weather.WeatherStats>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This overload serves client-streaming and bidirectional calls, returning the service's
      // observer for incoming messages.
      switch (methodId) {
        case METHODID_STREAM_WEATHER_DATA:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.streamWeatherData(
              (io.grpc.stub.StreamObserver<Weather.WeatherStats>) responseObserver);
        case METHODID_CONTROL_SENSOR:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.controlSensor(
              (io.grpc.stub.StreamObserver<Weather.WeatherData>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each descriptor is paired with a wrapper of its own call type and the matching id. For
   * example, StreamWeatherData uses asyncClientStreamingCall with id 2, so its calls reach the
   * observer-returning invoke and then serviceImpl.streamWeatherData.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getStreamWeatherDataMethod(),
          io.grpc.stub.ServerCalls.asyncClientStreamingCall(
            new MethodHandlers<
              Weather.WeatherData,
              Weather.WeatherStats>(
                service, METHODID_STREAM_WEATHER_DATA)))
        .addMethod(
          getStreamAnalyticsMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              Weather.Empty,
              Weather.WeatherStats>(
                service, METHODID_STREAM_ANALYTICS)))
        .addMethod(
          getGetLastReportMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Weather.Empty,
              Weather.WeatherStats>(
                service, METHODID_GET_LAST_REPORT)))
        .addMethod(
          getControlSensorMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              Weather.AlertMessage,
              Weather.WeatherData>(
                service, METHODID_CONTROL_SENSOR)))
        .build();
  }

  /**
   * These suppliers expose the protobuf file, service and method descriptors so tooling can
   * inspect the schema behind this service.
   */
  private static abstract class WeatherAnalyticsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    WeatherAnalyticsServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return Weather.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup is by the short service name inside the file descriptor. It returns null if the
      // file has no such service.
      return getFileDescriptor().findServiceByName("WeatherAnalyticsService");
    }
  }

  private static final class WeatherAnalyticsServiceFileDescriptorSupplier
      extends WeatherAnalyticsServiceBaseDescriptorSupplier {
    WeatherAnalyticsServiceFileDescriptorSupplier() {}
  }

  /**
   * Holds one method name and resolves its descriptor through the service lookup each time it is
   * asked, without caching it.
   */
  private static final class WeatherAnalyticsServiceMethodDescriptorSupplier
      extends WeatherAnalyticsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    WeatherAnalyticsServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the full service descriptor, filled once by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked locking as the method getters. The nested getter calls take the same class
   * lock again, which Java's reentrant monitors allow, and the result lists all four methods.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (WeatherAnalyticsServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new WeatherAnalyticsServiceFileDescriptorSupplier())
              .addMethod(getStreamWeatherDataMethod())
              .addMethod(getStreamAnalyticsMethod())
              .addMethod(getGetLastReportMethod())
              .addMethod(getControlSensorMethod())
              .build();
        }
      }
    }
    return result;
  }
}
