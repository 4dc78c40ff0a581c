/*
 * Turns the data map of a Firebase RemoteMessage into a mutable holder. The constructor reads the
 * "id", "title", "type", "body", "photo" and "url" keys, and setters let callers overwrite any
 * field afterwards.
 */
package fr.sysator.model;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public final class NotificationData {

    /**
     * The constructor does not fill this field, so it stays null until setMessage is called.
     */
    private String message;
    private String body;
    /**
     * Holds 0 whenever the payload's id is absent or not a decimal integer, so a stored 0 does not
     * show which of these cases happened.
     */
    private int id;
    private String title;
    private String type;
    private String photo;
    private String url;

    public NotificationData(RemoteMessage message) {
        final Map<String, String> data = message.getData();
        try {
            // A missing "id" throws NullPointerException from requireNonNull, which is caught
            // here; a missing or non-numeric id falls back to 0.
            id = Integer.valueOf(Objects.requireNonNull(data.get("id")));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            // For example, "42" gives 42, while "4x" throws NumberFormatException and lands here.
            id = 0;
        }
        // Keys missing from the map leave the matching field null, because no defaults are
        // applied.
        title = data.get("title");
        type = data.get("type");
        body = data.get("body");
        photo = data.get("photo");
        url = data.get("url");
    }


    public String getBody() {
        return body;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
