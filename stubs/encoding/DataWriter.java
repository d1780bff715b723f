// Stand-in for Glide's Encoder (write = encode(data, file, options)).
package encoding;

import java.io.File;

public interface DataWriter {
    boolean write(Object data, File file, WriteOptions options);
}
