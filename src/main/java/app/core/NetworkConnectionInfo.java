/*
 * Immutable value pairing a network type with a mobile subtype, either of which may be null.
 * equals and hashCode both compare the two fields and treat null as equal to null, so equal
 * objects get equal hashes.
 */
package app.core;

public final class NetworkConnectionInfo extends ConnectionInfoBase {
   public final ConnectionInfoBase.Type networkType;
   public final ConnectionInfoBase.Subtype mobileSubtype;

   public NetworkConnectionInfo(ConnectionInfoBase.Type networkType, ConnectionInfoBase.Subtype mobileSubtype) {
      this.networkType = networkType;
      this.mobileSubtype = mobileSubtype;
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      }

      if(o instanceof ConnectionInfoBase) {
         ConnectionInfoBase.Type type = this.networkType;
         if(type == null ? ((NetworkConnectionInfo)o).networkType == null : type.equals(((NetworkConnectionInfo)o).networkType)) {
            ConnectionInfoBase.Subtype subtype = this.mobileSubtype;
            if(subtype == null ? ((NetworkConnectionInfo)o).mobileSubtype == null : subtype.equals(((NetworkConnectionInfo)o).mobileSubtype)) {
               return true;
            }
         }

         return false;
      }

      return false;
   }

   @Override
   public int hashCode() {
      ConnectionInfoBase.Type type = this.networkType;
      // A null field counts as 0. For example, with both fields null the result is (0 ^ 0xf4243) *
      // 1000003 ^ 0; otherwise the type hash is mixed first and the subtype hash is XORed in.
      int hash = ((type == null ? 0 : type.hashCode()) ^ 0xf4243) * 1000003;
      ConnectionInfoBase.Subtype subtype = this.mobileSubtype;
      return hash ^ (subtype != null ? subtype.hashCode() : 0);
   }

   @Override
   public String toString() {
      return new StringBuilder("NetworkConnectionInfo{networkType=").append(this.networkType).append(", mobileSubtype=").append(this.mobileSubtype).append("}").toString();
   }
}
