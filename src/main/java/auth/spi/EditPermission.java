/*
 * Declares one boolean query, canEdit, for implementers to answer.
 */
package auth.spi;

public interface EditPermission {

    boolean canEdit();
}
