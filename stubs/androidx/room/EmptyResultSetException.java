// Stand-in for EmptyResultSetException of androidx.room:room-rxjava2 (see RxRoom.java beside it).
package androidx.room;

/** The error of a query that returns a Single when it finds no row. */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
