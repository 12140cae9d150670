package cu.uci.android.apklis_license_validator;

public final class R {
   private R() {
   }

   public static final class color {
      public static int black = 2131034145;
      public static int purple_200 = 2131035219;
      public static int purple_500 = 2131035220;
      public static int purple_700 = 2131035221;
      public static int teal_200 = 2131035238;
      public static int teal_700 = 2131035239;
      public static int white = 2131035244;

      private color() {
      }
   }

   public static final class drawable {
      public static int apklis_logo = 2131165345;

      private drawable() {
      }
   }

   public static final class id {
      public static int amount_text = 2131230810;
      public static int close_button = 2131230910;
      public static int open_app_button = 2131231225;
      public static int qr_image_view = 2131231281;
      public static int title_text = 2131231468;

      private id() {
      }
   }

   public static final class layout {
      public static int dialog_qr_code = 2131427404;

      private layout() {
      }
   }

   public static final class string {
      public static int abrir_transfermovil = 2131886107;
      public static int apklis_provider_not_available = 2131886134;
      public static int app_name = 2131886135;
      public static int cerrar = 2131886179;
      public static int codigo_qr_de_pago = 2131886195;
      public static int continuation_resumed_ignoring_dialog_close = 2131886216;
      public static int continuation_resumed_ignoring_dialog_failure = 2131886217;
      public static int continuation_resumed_ignoring_payment_completion = 2131886218;
      public static int continuation_resumed_ignoring_payment_failure = 2131886219;
      public static int continuation_resumed_ignoring_websocket = 2131886220;
      public static int cursor_is_null_provider_not_available = 2131886222;
      public static int cursor_returned_with_rows = 2131886223;
      public static int dialog_closed_by_user = 2131886245;
      public static int error_empty_license_uuid = 2131886253;
      public static int error_empty_package_id = 2131886254;
      public static int error_failed_to_show_dialog = 2131886255;
      public static int error_invalid_response_signature = 2131886257;
      public static int error_payment_exception = 2131886258;
      public static int error_payment_failed = 2131886259;
      public static int error_payment_failed_with_code = 2131886260;
      public static int error_purchasing_license = 2131886262;
      public static int error_retrieving_account_data = 2131886263;
      public static int error_verification_exception = 2131886264;
      public static int error_verification_failed_with_code = 2131886265;
      public static int error_verifying_license = 2131886266;
      public static int error_websocket_connection_failed = 2131886267;
      public static int error_websocket_init_failed = 2131886268;
      public static int license_already_exists = 2131886362;
      public static int license_verified = 2131886374;
      public static int log_no_signature_header = 2131886375;
      public static int log_signature_verification_failed = 2131886376;
      public static int no_account_data_found = 2131886534;
      public static int no_response_from_purchase = 2131886535;
      public static int no_response_from_verification = 2131886536;
      public static int payment_completed = 2131886600;
      public static int payment_successful = 2131886601;
      public static int purchase_response = 2131886605;
      public static int purchasing_license = 2131886606;
      public static int querying_apklis_data = 2131886609;
      public static int retrieved_data = 2131886616;
      public static int security_exception_missing_permission = 2131886623;
      public static int status_not_paid = 2131886636;
      public static int status_paid = 2131886637;
      public static int username_label = 2131886730;
      public static int verification_response = 2131886731;
      public static int verifying_license = 2131886732;
      public static int websocket_connected = 2131886734;
      public static int websocket_connected_showing_qr_dialog = 2131886735;
      public static int websocket_disconnected = 2131886736;

      private string() {
      }
   }

   public static final class style {
      public static int Theme_ApklisLicenseValidatorLib = 2131952280;

      private style() {
      }
   }
}
