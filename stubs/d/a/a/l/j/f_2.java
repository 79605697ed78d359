// Part of the replacement for the image-loading library (see d.a.a.e_2): the model loader that opens
// a stream, or a file descriptor when it has no stream loader.
package d.a.a.l.j;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class f_2<A> implements l<A, g> {
    private final l<A, InputStream> streamLoader;
    private final l<A, ParcelFileDescriptor> fileDescriptorLoader;

    public f_2(l<A, InputStream> streamLoader, l<A, ParcelFileDescriptor> fileDescriptorLoader) {
        this.streamLoader = streamLoader;
        this.fileDescriptorLoader = fileDescriptorLoader;
    }

    @Override
    public g a(A model) {
        if (streamLoader != null) {
            return new g(streamLoader.a(model), null);
        }
        return new g(null, fileDescriptorLoader.a(model));
    }
}
