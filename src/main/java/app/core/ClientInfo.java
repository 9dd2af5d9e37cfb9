/*
 * Value class pairing a client type with a BaseCommand, with equals, hashCode and toString built
 * from both fields, either of which may be null.
 */
package app.core;

public final class ClientInfo extends ClientInfoBase
{
  public final ClientInfoBase.ClientType clientType;
  public final BaseCommand androidClientInfo;

  public ClientInfo(ClientInfoBase.ClientType clientType, BaseCommand androidClientInfo)
  {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
      return true;
    if ((o instanceof ClientInfoBase))
    {
      return ((this.clientType == null) ? ((ClientInfo)o).clientType == null : this.clientType.equals(((ClientInfo)o).clientType)) && ((this.androidClientInfo == null) ? ((ClientInfo)o).androidClientInfo == null : this.androidClientInfo.equals(((ClientInfo)o).androidClientInfo));
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Starting from 1, each field multiplies by 1000003 and XORs in its hash, 0 for null; e.g.
    // both null gives 1000003 squared, 1000006000009, wrapped in int arithmetic to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= ((this.clientType == null) ? 0 : this.clientType.hashCode());
    h *= 1000003;
    h ^= ((this.androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode());
    return h;
  }

  @Override
  public String toString()
  {
    return "ClientInfo{clientType=" + this.clientType + ", " + "androidClientInfo=" + this.androidClientInfo + "}";
  }
}
