package chinese.protocols;

/**
 * An interface for the middleware to allocate buffer.
 *
 */
public interface BufferManager {

    /**
     * Returns a buffer for the middleware; every method here takes and returns Object.
     */
    public Object alloc();


    public Object free( Object buffer);
    
}
