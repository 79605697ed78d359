// Part of the replacement for the image-loading library (see d.a.a.e_2): the data of an image, as a
// stream or a file descriptor.
package d.a.a.l.j;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class g {
    private final InputStream stream;
    private final ParcelFileDescriptor fileDescriptor;

    public g(InputStream stream, ParcelFileDescriptor fileDescriptor) {
        this.stream = stream;
        this.fileDescriptor = fileDescriptor;
    }

    public InputStream a() {
        return stream;
    }

    public ParcelFileDescriptor b() {
        return fileDescriptor;
    }
}
