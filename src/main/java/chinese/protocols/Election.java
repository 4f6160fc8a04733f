/*
 * Declares the operations an election participant supplies: message broadcast and receipt, a
 * buffer manager, identity, election interval, chairman notification, continuation checks,
 * exception handling and logging.
 */
package chinese.protocols;

/**
 * Election
 *
 */
public interface Election {

    /**
     * All parameters and results are typed Object, so each implementation picks its concrete
     * message and return types.
     */
    public Object broadcast(Object msg );  

    public Object receive();

    public Object buffer_manager();

    public Object chairman_elected(Object self_chairman);    

    public Object id();

    public Object election_interval();

    public Object continue_QMARK_();
    
    public Object handle_exception( Object e );
    
    public Object log(Object msg);  
    
}
