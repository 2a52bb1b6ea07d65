/*
 * Holds two integer ids for one overlay. The adapter decodes the thumbnail id as a drawable
 * resource, and the other id is kept with it.
 */
package talrezo.stylishmanphoto.Module;

public class OverlayModel {

    private int o_thumbId,o_FrmId;

    public OverlayModel(int o_thumbId, int o_FrmId) {
        this.o_thumbId = o_thumbId;
        this.o_FrmId = o_FrmId;
    }

    public int getO_thumbId() {
        return o_thumbId;
    }

    public void setO_thumbId(int o_thumbId) {
        this.o_thumbId = o_thumbId;
    }

    public int getO_FrmId() {
        return o_FrmId;
    }

    public void setO_FrmId(int o_FrmId) {
        this.o_FrmId = o_FrmId;
    }
}
