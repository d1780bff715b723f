// Stand-in for Firestore's Overlay: mutation and largestBatchId.
package mutation;

public final class Overlay {
    public final Mutation mutation;
    public final int largestBatchId;

    public Overlay(Mutation mutation, int largestBatchId) {
        this.mutation = mutation;
        this.largestBatchId = largestBatchId;
    }
}
