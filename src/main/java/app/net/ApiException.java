package app.net;

import j.x.c.j_2;

public final class ApiException extends Exception {

    public String errorMessage;
    public int code;

    @Override
    public String getMessage() {
        // The superclass message is never set, so errorMessage is the only message this exception
        // reports.
        return this.errorMessage;
    }

    public ApiException(int i, String str) {
        super();
        j_2.f(str, "message");
        this.code = i;
        this.errorMessage = str;
    }

}
