/*
 * Holds one app entry (label, icon path, package name, tag) for the list adapters, plus two static
 * lists shared by the whole process.
 */
package melnerix.ios11.inotify.theme11.notification;

import java.util.ArrayList;

public class AppItem {
    /**
     * Both lists are static and raw-typed, so every caller sees and can replace the same list, and
     * readers cast the elements to AppItem.
     */
    public static ArrayList items = new ArrayList();
    public static ArrayList selectedItems = new ArrayList();
    String label;
    String iconPath;
    String packageName;
    String tag;

    /**
     * All four fields start as empty strings, so the getters return "" rather than null until a
     * setter runs.
     */
    public AppItem() {
        this.tag = "";
        this.label = "";
        this.packageName = "";
        this.iconPath = "";
    }

    public static ArrayList getItems() {
        return items;
    }

    /**
     * Replaces the shared reference without copying, so later changes to the passed list show
     * through getItems.
     */
    public static void setItems(ArrayList itemsList) {
        items = itemsList;
    }

    public static ArrayList getSelectedItems() {
        return selectedItems;
    }

    public static void setSelectedItems(ArrayList selectedItemsList) {
        selectedItems = selectedItemsList;
    }

    public void setTag(String iconTag) {
        this.tag = iconTag;
    }

    public void setLabel(String iconLabel) {
        this.label = iconLabel;
    }

    public void setPackageName(String pkg) {
        this.packageName = pkg;
    }

    public void setIconPath(String path) {
        this.iconPath = path;
    }

    public String getTag() {
        return this.tag;
    }

    public String getLabel() {
        return this.label;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getIconPath() {
        return this.iconPath;
    }
}
