package app.core;

import android.text.TextUtils;

/**
* A header field made of a name and a value.
*/
public final class Header {
  /**
   * Name of header.
   */
  public final String name;

  /**
   * Value of header.
   */
  public final String value;

  /**
   * Creates a header for the given name and value.
   */
  public Header(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || Header.class != o.getClass()) return false;

    Header that = (Header) o;
    return TextUtils.equals(this.name, that.name)
                 && TextUtils.equals(this.value, that.value);
  }

  @Override public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + value.hashCode();
    return result;
  }

  @Override public String toString() {
    return "Header[name=" + name + ",value=" + value + "]";
  }
}
