// Stand-in for a file-channel opener (openChannel()).
package channels;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelSource {
    FileChannel openChannel() throws IOException;
}
