/*
 * Value key that pairs a work id with a WorkInfo.State. Two keys are equal when both the state and
 * the id match.
 */
package app.work;

import androidx.work.WorkInfo;

public final class WorkInfoKey {
    public String workId;
    public WorkInfo.State state;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkInfoKey) {
                WorkInfoKey workInfoKey = (WorkInfoKey) obj;
                if (this.state == workInfoKey.state) {
                    return this.workId.equals(workInfoKey.workId);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the workId hash times 31 plus the state hash. Both fields must be non-null
        // before the key is hashed or compared.
        return this.state.hashCode() + (this.workId.hashCode() * 31);
    }
}
