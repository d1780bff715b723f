// Stand-in for firebase-common's @Blocking executor qualifier.
package B3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingExecutor {
}
