// Stand-in for Google Play services com.google.android.gms.plus.model.people.Person: a signed-in
// person and the URL of the photo.
package com.google.android.gms.plus.model.people;

public final class Person {

    private final String id;
    private final String displayName;
    private final Image image;

    public Person(String id, String displayName, String imageUrl) {
        this.id = id;
        this.displayName = displayName;
        this.image = new Image(imageUrl);
    }

    /**
     * Unlike the SDK's Person, the id and display name have no getters here.
     */
    public Image getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "Person{" + id + ", " + displayName + "}";
    }

    public static final class Image {

        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
