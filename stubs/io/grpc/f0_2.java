// Stand-in for gRPC's ManagedChannel under its obfuscated name (type only; no gRPC here).
package io.grpc;

public abstract class f0_2 {
}
