/*
 * Single-method callback contract: implementers supply removeBorder, which takes and returns
 * nothing.
 */
package talrezo.stylishmanphoto.SubFile;

public interface OnTouch {
    void removeBorder();
}
