/*
 * Mutable holder for one track's text tags (title, artist, album, genre, composer) with a getter
 * and setter per field; the fields are package-private, so code in this package can also read them
 * directly.
 */
package melnerix.ios11.inotify.theme11.notification.models;

public class TrackInfo {
    String title;
            String artist;
            String album;
            String genre;
            String composer;

    /**
     * Argument order matches the getters: title, artist, album, genre, composer.
     */
    public TrackInfo(String title, String artist, String album, String genre, String composer){
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.composer = composer;
    }

    /**
     * Leaves every tag null until it is set.
     */
    public TrackInfo(){

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }
}
