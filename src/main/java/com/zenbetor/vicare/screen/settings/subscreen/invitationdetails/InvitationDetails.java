/*
 * Value holder for an invitation's customer number, display name and status, with equals, hashCode
 * and toString built from all three fields.
 */
package com.zenbetor.vicare.screen.settings.subscreen.invitationdetails;

import com.zenbetor.viconnect.logic.invitation.InvitationStatus;

import unnamed.StringBuilders;
import unnamed.HashCodes;

public final class InvitationDetails {
   public final String customerNumber;
   public final String displayName;
   public InvitationStatus status;

   public InvitationDetails(String customerNumber, String displayName, InvitationStatus status) {
      // Only status is null-checked: getClass throws NullPointerException for a null status before
      // any field is set.
      status.getClass();
      this.customerNumber = customerNumber;
      this.displayName = displayName;
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InvitationDetails) {
            InvitationDetails details = (InvitationDetails)other;
            // The two strings are compared with equals and the status by reference; any one
            // difference makes the objects unequal.
            if (!this.customerNumber.equals(details.customerNumber) || !this.displayName.equals(details.displayName) || this.status != details.status) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.status.hashCode() + HashCodes.hashWith(this.customerNumber.hashCode() * 31, 31, this.displayName);
   }

   @Override
   public final String toString() {
      // For example, number 42, name Boiler and status None print as
      // InvitationDetails(customerNumber=42, displayName=Boiler, status=None).
      StringBuilder builder = StringBuilders.builderOf("InvitationDetails(customerNumber=", this.customerNumber, ", displayName=", this.displayName, ", status=");
      builder.append(this.status);
      builder.append(")");
      return builder.toString();
   }

   public static final class InvitationDetailsBuilder {
      /**
       * Both text fields start empty rather than null.
       */
      public String customerNumber = "";
      public String displayName = "";

      public InvitationDetailsBuilder() {
         InvitationStatus status = InvitationStatus.None;
      }
   }
}
