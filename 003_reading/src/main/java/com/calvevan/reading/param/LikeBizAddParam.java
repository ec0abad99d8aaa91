/*
 * Holds the user, object and object type of one like as a mutable bean built on BaseParam.
 * Equality, hashing and the text form cover exactly these three values.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

/**
* 点赞
*/
public class LikeBizAddParam extends BaseParam {
   /**
    * All three fields are primitives and default to 0 when never set. The setters accept any value
    * without checks.
    */
   private long userId;
   private long objectId;
   private int objectType;

   public long getUserId() {
      return this.userId;
   }

   public long getObjectId() {
      return this.objectId;
   }

   public int getObjectType() {
      return this.objectType;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }

   public void setObjectId(long objectId) {
      this.objectId = objectId;
   }

   public void setObjectType(int objectType) {
      this.objectType = objectType;
   }

   /**
    * Equal only when all three values match. canEqual keeps the check symmetric with subclasses
    * that override it, and BaseParam's state is not compared.
    */
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof LikeBizAddParam)) {
         return false;
      } else {
         LikeBizAddParam other = (LikeBizAddParam)o;
         if(!other.canEqual(this)) {
            return false;
         } else if(this.getUserId() != other.getUserId()) {
            return false;
         } else if(this.getObjectId() != other.getObjectId()) {
            return false;
         } else if(this.getObjectType() != other.getObjectType()) {
            return false;
         } else {
            return true;
         }
      }
   }

   protected boolean canEqual(Object other) {
      return other instanceof LikeBizAddParam;
   }

   /**
    * Example: userId 1, objectId 2 and objectType 3 give ((1*59+1)*59+2)*59+3 = 208981. Each long
    * id is first folded by xoring its high and low 32 bits, which leaves small ids unchanged.
    */
   public int hashCode() {
      final int PRIME = 59;
      int result = 1;
      long $userId = this.getUserId();
      result = result * PRIME + (int)($userId >>> 32 ^ $userId);
      long $objectId = this.getObjectId();
      result = result * PRIME + (int)($objectId >>> 32 ^ $objectId);
      result = result * PRIME + this.getObjectType();
      return result;
   }

   public String toString() {
      return "LikeBizAddParam(userId=" + this.getUserId() + ", objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ")";
   }
}
