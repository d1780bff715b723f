// Stand-in for Firestore's TransformOperation: baseValue(previous) = computeBaseValue.
package app.mutation;

import app.proto.Value;

public interface TransformOperation {
    Value baseValue(Value previousValue);
}
