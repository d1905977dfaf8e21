/*
 * Mutable holder for a single label string, read and replaced through its getter and setter.
 */
package melnerix.ios11.inotify.theme11.notification.models;

public class LabelHolder {
    private String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
