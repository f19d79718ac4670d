/*
 * Holds the app's fixed strings and numbers in one place: server endpoint addresses, the keys used
 * to read and write request and response fields, a few option values, and five integer codes.
 * Every member is a public static final constant. Most address members are built by joining a
 * shared base to a path, so moving a host means changing one base string. Each initializer is a
 * constant expression, so the compiler folds the joins and copies the values into every class that
 * reads them, and changing a value means rebuilding those classes. Several differently named keys
 * carry the same text, so they match the same field wherever only the text counts.
 */
package com.obbedor.onlineshop.app;

/**
 * Has no methods or state beyond its constants, and nothing here changes at run time. Members are
 * grouped by prefix: URL_ for addresses; TAG_, ORDER_, PESANAN_, PENGIRIMAN_, SHIPMENT and ONGKIR_
 * for field keys; CODE_ for integers. Two keys with different names but the same text are the same
 * key on the wire, so renaming the text of one changes only that member.
 */
public class Config {
    //versi order terbaru
    public static final String TAG_VERSION_ORDER = "order_version";
    /**
     * These flag keys sit next to TAG_VERSION_ORDER. Like every key here they are plain lowercase
     * text, and a lookup by String equality only finds a field spelled exactly this way.
     */
    public static final String TAG_USE_PLACE = "use_place";
    public static final String TAG_PLACE_API_KEY = "place_api_key";
    public static final String TAG_VIA_WA = "via_wa";
    public static final String TAG_VIA_WA_ONLY = "via_wa_only";
    public static final String TAG_COD_BIAYA = "cod_biaya";
    /**
     * The value paired with TAG_VERSION_ORDER. It is held as text, so code that needs a number
     * must parse it, and it must be sent exactly as written.
     */
    public static final String VALUE_VERSION_ORDER = "2";

    //dompet
    public static final String URL_EVOUCHER = "https://media.shop.example/evoucher/";
    /**
     * The base ends in a slash, so each suffix is added bare. URL_EVOUCHER + "pulsa" yields the
     * base path followed by "evoucher/pulsa" with exactly one slash between.
     */
    public static final String URL_EVOUCHER_PULSA = URL_EVOUCHER + "pulsa";
    public static final String URL_EVOUCHER_LISTRIK = URL_EVOUCHER + "listrik";
    public static final String URL_EVOUCHER_DATA = URL_EVOUCHER + "data";

    //url api
    public static final String URL_API = "https://app.shop.example/api/";
    /**
     * The host root. URL_API extends this same host with "api/", but it is typed out in full
     * rather than built from URL_BASE, so both strings need editing if the host moves.
     */
    public static final String URL_BASE = "https://app.shop.example/";
    /**
     * Ends in a slash, so every endpoint below appends a bare name. URL_GET_PESANAN, for example,
     * becomes this host's "api/client_api_v2/get_pesanan". A name that starts with a slash would
     * produce a double slash.
     */
    public static final String URL_API_CLIENT = URL_API + "client_api_v2/";
    /**
     * Carries the same "api/client_api_v2/" path as URL_API_CLIENT but on the file host. It is
     * written out in full rather than built from URL_FILE or URL_UPLOAD_API, so a host change has
     * to touch it separately.
     */
    public static final String URL_UPLOAD_API_CLIENT = "https://files.shop.example/api/client_api_v2/";
    /**
     * Same text as URL_UPLOAD. The two are independent literals, and members built on each stay
     * equal only while both are edited together.
     */
    public static final String URL_FILE = "https://files.shop.example/";
    /**
     * Folder under URL_FILE. The two members below add a query string directly after its trailing
     * slash.
     */
    public static final String URL_MARKER = URL_FILE + "data/marker/";
    /**
     * Ends with "idtoko=" and no value, so callers must append the id. Appending "7" gives
     * ".../data/marker/?tipe=driver&idtoko=7". The customer variant differs only in the tipe
     * value.
     */
    public static final String URL_MARKER_DRIVER = URL_MARKER + "?tipe=driver&idtoko=";
    public static final String URL_MARKER_CUSTOMER = URL_MARKER + "?tipe=customer&idtoko=";
    /**
     * Pesanan endpoints on the API host. Each is URL_API_CLIENT plus one bare name.
     */
    public static final String URL_GET_PESANAN_LOCATION = URL_API_CLIENT + "get_pesanan_location";
    public static final String URL_GET_PESANAN_DETAIL = URL_API_CLIENT + "get_pesanan_detail";

    /**
     * Built on URL_FILE with a trailing slash, so a caller adds a file or sub-path with no leading
     * slash.
     */
    public static final String URL_PEMBAYARAN = URL_FILE +"data/pembayaran/";



    /**
     * Cancels through the API host. Its last segment happens to match the key text of
     * PESANAN_CANCEL, but the two are used in different places: one is an address and the other a
     * field name.
     */
    public static final String URL_CANCEL_ORDER = URL_API_CLIENT + "cancel_order";
    /**
     * A plain digit string, not derived from any other member.
     */
    public static final String NEW_VERSION = "20201026";
    /**
     * The member name and the endpoint name differ here (get_distance_v2). Searching the code by
     * endpoint text needs the value, not the member name.
     */
    public static final String URL_GET_DISTANCE = URL_API_CLIENT + "get_distance_v2";
    public static final String URL_GET_PESANAN = URL_API_CLIENT + "get_pesanan";
    public static final String URL_GET_CITY = URL_API_CLIENT + "get_city";
    public static final String URL_GET_PROVINCE = URL_API_CLIENT + "get_province";
    public static final String URL_GET_BALANCE_HISTORY = URL_API_CLIENT + "get_balance_history";
    /**
     * The member says KECAMATAN but the endpoint is "get_subdistrict". The same pairing of the two
     * words appears in ONGKIR_KECAMATAN_ID and ONGKIR_KECAMATAN_NAME.
     */
    public static final String URL_GET_KECAMATAN = URL_API_CLIENT + "get_subdistrict";
    public static final String URL_GET_SHIPMENT_LIST = URL_API_CLIENT + "get_shipment_list";

    /**
     * Member account endpoints. All share the URL_API_CLIENT prefix, so they move together with
     * that base.
     */
    public static final String URL_MEMBER_LOGIN = URL_API_CLIENT + "member_login";
    public static final String URL_MEMBER_GET_DATA = URL_API_CLIENT + "member_get_data";
    public static final String URL_MEMBER_CHECK = URL_API_CLIENT + "member_check";
    public static final String URL_MEMBER_CHECK_ADMIN = URL_API_CLIENT + "member_check_admin";
    public static final String URL_MEMBER_SET_DATA = URL_API_CLIENT + "member_set_data";
    public static final String URL_MEMBER_SET_PWD = URL_API_CLIENT + "member_set_password";
    public static final String URL_MEMBER_SET_PENGIRIMAN = URL_API_CLIENT + "member_set_shipment";
    public static final String URL_TOPUP = URL_API_CLIENT + "topup";
    public static final String URL_CHECK_VERSION = URL_API_CLIENT + "check_version";
    /**
     * The endpoint text is "check_premium", which is not obvious from the abbreviated member name.
     */
    public static final String URL_CEKPREM = URL_API_CLIENT + "check_premium";
    public static final String URL_CHECK_SHIPMENT = URL_API_CLIENT + "check_shipment";
    public static final String URL_MEMBER_REGISTER = URL_API_CLIENT + "member_register";


    /**
     * Catalogue endpoints, each a bare name on URL_API_CLIENT.
     */
    public static final String URL_GET_PRODUCTS = URL_API_CLIENT + "get_products";
    public static final String URL_GET_CATEGORIES = URL_API_CLIENT + "get_categories";
    public static final String URL_GET_MENU = URL_API_CLIENT + "get_menu";

    /**
     * A second literal for the file host, equal in text to URL_FILE. Members derived from this one
     * and from URL_FILE stay equal only while both literals match.
     */
    public static final String URL_UPLOAD = "https://files.shop.example/";
    public static final String URL_UPLOAD_API = URL_UPLOAD + "api/";
    /**
     * Reaches the same "api/client_api_v2/" prefix as URL_UPLOAD_API_CLIENT by another route:
     * URL_UPLOAD + "api/" + "client_api_v2/upload_confirmation". Changing either chain alone makes
     * the two upload endpoints point at different places.
     */
    public static final String URL_UPLOAD_KONFIRMASI = URL_UPLOAD_API + "client_api_v2/upload_confirmation";
    /**
     * Built from URL_UPLOAD_API_CLIENT, unlike URL_UPLOAD_KONFIRMASI just above, though both
     * currently resolve under the same prefix.
     */
    public static final String URL_UPDATE_PROFILE_PICTURE = URL_UPLOAD_API_CLIENT + "update_profile_picture";

    /**
     * Thumbnails come from the media host, while URL_IMAGE below is on the file host. The two
     * image bases are not interchangeable.
     */
    public static final String URL_IMAGE_THUMBNAIL = "https://media.shop.example/gambar/";
    /**
     * Ends with "kategori=" and no value, so the category must be appended. Any characters that
     * are special in a URL need encoding first.
     */
    public static final String URL_IMAGE_CATEGORY = "https://media.shop.example/gambar/kategori?kategori=";
    public static final String URL_IMAGE = URL_UPLOAD + "gambar/";
    /**
     * Ends with "?", so callers append name=value pairs joined by "&". No pair is supplied here.
     */
    public static final String URL_IMAGE_QR_PRODUCT = "https://files.shop.example/qr/files/new/qrlogoproduk.php?";
    /**
     * Folder under URL_UPLOAD with a trailing slash. A caller supplies the rest.
     */
    public static final String URL_PRODUK = URL_UPLOAD + "data/produk/";
    /**
     * Ends in "data/" like URL_DATA on the next line, but sits on the app host rather than the
     * file host, so the two resolve to different servers.
     */
    public static final String URL_DATA_FAST = "https://app.shop.example/data/";
    public static final String URL_DATA = URL_UPLOAD + "data/";
    /**
     * Content folders under URL_UPLOAD's "data/". Each ends in a slash so a caller appends a name
     * directly.
     */
    public static final String URL_TENTANG = URL_UPLOAD + "data/tentang/";
    public static final String URL_POPUP = URL_UPLOAD + "data/popup/";
    public static final String URL_HUBUNGI = URL_UPLOAD + "data/hubungi/";
    /**
     * Built on URL_FILE rather than URL_UPLOAD. It has the same text today only because those two
     * literals match.
     */
    public static final String URL_PEMBERITAHUAN = URL_FILE + "data/pemberitahuan/";
    /**
     * On a separate web host and typed in full. Nothing else here derives from it.
     */
    public static final String URL_PRODUK_PREVIEW = "https://web.shop.example/produk/";

    public static final String URL_GET_STORE = URL_API_CLIENT + "get_store";
    /**
     * Distinct from URL_STATUS below, which uses the endpoint name "status2".
     */
    public static final String URL_GET_STATUS = URL_API_CLIENT + "get_status";

    public static final String URL_HISTORY = URL_API_CLIENT + "history";
    /**
     * The endpoint text is "status2", not "status", so the member name does not spell the path.
     */
    public static final String URL_STATUS = URL_API_CLIENT + "status2";
    /**
     * Testimoni submit and fetch both use URL_API_CLIENT.
     */
    public static final String URL_SUBMIT_TESTIMONI = URL_API_CLIENT + "submit_testimoni";
    public static final String URL_GET_TESTIMONI = URL_API_CLIENT + "get_testimoni";


    /**
     * Typed in full on the web host with a trailing slash. It does not share a base with the API
     * members.
     */
    public static final String URL_RESET_PASSWORD = "https://web.shop.example/reset/";


    /**
     * Store and delivery checks, each a bare name on URL_API_CLIENT.
     */
    public static final String URL_CHECK_STORE = URL_API_CLIENT + "check_store";
    public static final String URL_CHECK_DELIVERY = URL_API_CLIENT + "check_delivery";

    /**
     * Product lookups and stock check on the same client API base.
     */
    public static final String URL_GET_FAVORITES = URL_API_CLIENT + "get_favorites";
    public static final String URL_GET_PRODUCT = URL_API_CLIENT + "get_product";
    public static final String URL_CHECK_STOCK = URL_API_CLIENT + "check_stock";

    /**
     * Listing endpoints differ only in the name appended to URL_API_CLIENT. "get_nearby" is
     * shorter than the member name suggests.
     */
    public static final String URL_GET_ALL_PRODUCTS = URL_API_CLIENT + "get_all_products";
    public static final String URL_GET_PRODUCTS_NEARBY = URL_API_CLIENT + "get_nearby";
    public static final String URL_GET_FEATURED_PRODUCTS = URL_API_CLIENT + "get_featured_products";
    public static final String URL_GET_LATEST_PRODUCTS = URL_API_CLIENT + "get_latest_products";
    public static final String URL_GET_BEST_SELLER_PRODUCTS = URL_API_CLIENT + "get_best_seller_products";
    /**
     * Chat read and write use separate endpoints.
     */
    public static final String URL_GET_CHAT = URL_API_CLIENT + "get_chat";
    public static final String URL_SEND_CHAT = URL_API_CLIENT + "send_chat";
    public static final String URL_GET_PEMBERITAHUAN = URL_API_CLIENT + "get_notification";
    public static final String URL_SEARCH = URL_API_CLIENT + "search";
    /**
     * Several order-flow endpoints carry a "_v2" suffix in their text. Only the text is sent, so
     * the suffix must stay as written.
     */
    public static final String URL_GET_SHIPMENT = URL_API_CLIENT + "get_shipment_v2";
    public static final String URL_SUBMIT_ORDER = URL_API_CLIENT + "submit_order_v2";
    public static final String URL_GET_VOUCHER = URL_API_CLIENT + "get_voucher";
    public static final String URL_GET_ALL_VOUCHER = URL_API_CLIENT + "get_all_voucher";
    public static final String URL_GET_RECEIPT = URL_API_CLIENT + "get_receipt";
    /**
     * Unlike most folder members, this has no trailing slash, so anything appended needs its own
     * separator.
     */
    public static final String URL_EXPORT_ORDER = "https://web.shop.example/ekspor/pesanan";

    /**
     * Typed in full on the app host, not built from URL_BASE, so it must be edited separately if
     * that host changes.
     */
    public static final String URL_WELCOME = "https://app.shop.example/data/welcome/";
    public static final String URL_RESI = "https://app.shop.example/cekresi/app";

    /**
     * The description folder sits under "data/banner/" and the images under "gambar/banner/" on
     * the same host. Both are typed in full.
     */
    public static final String URL_BANNER_DESC = "https://files.shop.example/data/banner/";
    public static final String URL_BANNER = "https://files.shop.example/gambar/banner/";


    /**
     * Five distinct integers, 101 through 105. Anything that tells these codes apart by value
     * needs every new code to take an unused number.
     */
    public static final int CODE_CART_CHANGED = 101;
    public static final int CODE_GET_LOCATION = 102;
    public static final int CODE_REFRESH_PROFILE = 103;
    public static final int CODE_REFRESH = 104;
    public static final int CODE_SELECT_VOUCHER = 105;

    /**
     * Text keys for shipping-rate data. The constants fix only the spelling of each field name,
     * not how the fields are nested.
     */
    public static final String ONGKIR = "rajaongkir";
    public static final String ONGKIR_RESULTS = "results";
    public static final String ONGKIR_CITY = "city";
    public static final String ONGKIR_CITY_ID = "city_id";
    public static final String ONGKIR_CITY_NAME = "city_name";
    public static final String ONGKIR_PROVINCE = "province";
    public static final String ONGKIR_PROVINCE_ID = "province_id";
    /**
     * Same text as ONGKIR_PROVINCE, so reading either key returns the same field.
     */
    public static final String ONGKIR_PROVINCE_NAME = "province";
    public static final String ONGKIR_TYPE = "type";
    public static final String ONGKIR_KECAMATAN_ID = "subdistrict_id";
    public static final String ONGKIR_KECAMATAN_NAME = "subdistrict_name";

    /**
     * Order field keys. Several share text with PESANAN_ and TAG_ keys, such as "alamat", "nama",
     * "telepon", "latitude" and "longitude", and those pairs always name the same field text.
     */
    public static final String ORDER_DESTINATION = "destination";
    public static final String ORDER_WEIGHT = "weight";
    public static final String ORDER_ONGKIR = "ongkir";
    public static final String ORDER_KOTA = "kota";
    public static final String ORDER_PROVINSI = "provinsi";
    public static final String ORDER_KECAMATAN = "kecamatan";
    public static final String ORDER_KODE_POS = "kodepos";
    public static final String ORDER_ALAMAT = "alamat";
    public static final String ORDER_KETERANGAN = "keterangan";
    public static final String ORDER_LAT = "latitude";
    public static final String ORDER_LON = "longitude";
    /**
     * Same text as PESANAN_KODE.
     */
    public static final String ORDER_KODE = "kodepesanan";
    public static final String ORDER_DATA = "data";
    public static final String ORDER_USERNAME = "username";
    public static final String ORDER_NAMA = "nama";
    public static final String ORDER_TELEPON = "telepon";
    public static final String ORDER_LOKASI = "lokasi";
    public static final String ORDER_MESSAGE = "messagepesanan";
    public static final String ORDER_TOTAL_BAYAR = "totalbayar";
    public static final String ORDER_KURIR = "kurir";
    public static final String ORDER_CONTACT = "contact";
    public static final String ORDER_JARAK = "jarak";
    /**
     * Same text as TAG_MESSAGE and TAG_CHAT_MESSAGE, though it sits in the order group.
     */
    public static final String ORDER_CONTACT_MESSAGE = "message";

    /**
     * Unlike the ORDER_ keys, these values carry a "pengiriman_" prefix, so they never collide
     * with the bare "nama" or "alamat" keys.
     */
    public static final String PENGIRIMAN_NAMA = "pengiriman_nama";
    public static final String PENGIRIMAN_TELEPON = "pengiriman_telepon";
    public static final String PENGIRIMAN_ALAMAT = "pengiriman_alamat";
    public static final String PENGIRIMAN_KODEPOS = "pengiriman_kodepos";
    /**
     * Uses "subdistrict" in the text where ORDER_KECAMATAN uses "kecamatan". These are two
     * different keys.
     */
    public static final String PENGIRIMAN_SUBDISTRICT = "pengiriman_subdistrict";
    public static final String PENGIRIMAN_PROVINCE = "pengiriman_province";
    public static final String PENGIRIMAN_CITY = "pengiriman_city";
    /**
     * Shipment keys. Only SHIPMENT is bare; the rest add a suffix after "shipment_".
     */
    public static final String SHIPMENT = "shipment";
    public static final String SHIPMENT_PRICE = "shipment_price";
    public static final String SHIPMENT_DESCRIPTION = "shipment_description";
    public static final String SHIPMENT_NAME = "shipment_name";

    /**
     * Pesanan field keys. Each value is the exact field text, so renaming a member is safe, but
     * changing its string changes which field is read.
     */
    public static final String PESANAN_ID = "idpesanan";
    public static final String PESANAN_NAMA = "nama";
    public static final String PESANAN_TELEPON = "telepon";
    public static final String PESANAN_ALAMAT = "alamat";
    public static final String PESANAN_WAKTU = "waktu";
    public static final String PESANAN_KURIR = "kurir";
    public static final String PESANAN_LAT = "latitude";
    public static final String PESANAN_LON = "longitude";
    public static final String PESANAN_RESI = "resi";
    public static final String PESANAN_BERAT = "berat";
    public static final String PESANAN_ONGKIR = "ongkir";
    public static final String PESANAN_KECAMATAN = "kecamatan";
    public static final String PESANAN_KOTA = "kota";
    public static final String PESANAN_PROVINSI = "provinsi";
    public static final String PESANAN_KODEPOS = "kodepos";
    public static final String PESANAN_KETERANGAN = "keterangan";
    public static final String PESANAN_LOKASI = "lokasi";
    public static final String PESANAN_KONFIRMASI = "konfirmasi";
    public static final String PESANAN_RATING = "rating";
    /**
     * "kodepembayaran" differs from TAG_KODE_PEMBAYARAN's "pembayaran_kode", so the two cannot be
     * swapped.
     */
    public static final String PESANAN_KODE_PEMBAYARAN = "kodepembayaran";
    public static final String PESANAN_VOUCHER = "voucher";
    public static final String PESANAN_DISKON = "diskon";
    public static final String PESANAN_SALDO = "saldo";
    public static final String PESANAN_REVIEW = "review";
    public static final String PESANAN_REVIEW_WAKTU = "review_waktu";
    public static final String PESANAN_REVIEW_REPLY = "review_reply";
    public static final String PESANAN_PREORDER = "preorder";
    public static final String PESANAN_DROPSHIP = "dropship";
    public static final String PESANAN_DROPSHIP_NAMA = "dropship_nama";
    public static final String PESANAN_DROPSHIP_KETERANGAN = "dropship_keterangan";
    public static final String PESANAN_JARAK = "jarak";
    /**
     * Same text as ORDER_KODE.
     */
    public static final String PESANAN_KODE = "kodepesanan";
    public static final String PESANAN_KETERANGAN_SELLER = "keteranganseller";
    public static final String PESANAN_ITEM = "pesanan_item";
    public static final String PESANAN_TOTAL = "total";
    public static final String PESANAN_STRUK = "struk";
    public static final String PESANAN_DRIVER_LAT = "driver_latitude";
    public static final String PESANAN_DRIVER_LON = "driver_longitude";
    /**
     * Same text as TAG_STATUS and TAG_PESANAN-adjacent status keys elsewhere, so all of them match
     * the same "status" field.
     */
    public static final String PESANAN_STATUS = "status";
    /**
     * Key text "cancel_order", which is also the last path segment of URL_CANCEL_ORDER. Here it is
     * used as a field name, not an address.
     */
    public static final String PESANAN_CANCEL = "cancel_order";
    public static final String PESANAN_STATUS_TITLE = "status_title";
    public static final String PESANAN_TIPE = "tipe";
    public static final String PESANAN_TESTIMONI = "testimoni";

    /**
     * Three external store-link keys, each prefixed "link_".
     */
    public static final String TAG_LINK_BUKALAPAK = "link_bukalapak";
    public static final String TAG_LINK_TOKOPEDIA = "link_tokopedia";
    public static final String TAG_LINK_SHOPEE = "link_shopee";

    /**
     * The only key here that starts with a capital letter. String equality is case sensitive, so a
     * lowercase lookup would not match it.
     */
    public static final String TAG_WEBAPP_CONFIG = "Android";
    public static final String TAG_SMS = "sms";
    public static final String TAG_INSTAGRAM = "instagram";
    public static final String TAG_WEBSITE = "website";
    public static final String TAG_FACEBOOK = "facebook";
    public static final String TAG_TELEGRAM = "telegram";
    public static final String TAG_WA = "wa";
    public static final String TAG_LINE = "line";
    public static final String TAG_ADMIN = "admin";
    /**
     * Same text as TAG_ALAMAT, ORDER_ALAMAT and PESANAN_ALAMAT.
     */
    public static final String TAG_MEMBER_ALAMAT = "alamat";
    public static final String TAG_MEMBER_EMAIL = "email";
    public static final String TAG_MEMBER_ID = "idmember";
    public static final String TAG_MEMBER_KODE = "kode";
    public static final String TAG_MEMBER_NAMA = "nama";
    public static final String TAG_MEMBER_PASSWORD = "password";
    public static final String TAG_MEMBER_PASSWORD_LAMA = "password_lama";
    public static final String TAG_MEMBER_TELEPON = "telepon";
    public static final String TAG_MEMBER_SALDO = "saldo";
    public static final String TAG_JUDUL_TOKO = "judultoko";
    /**
     * "contact_email" differs from TAG_MEMBER_EMAIL's "email", so the two keys read different
     * fields.
     */
    public static final String TAG_EMAIL = "contact_email";
    public static final String TAG_ALAMAT = "alamat";
    public static final String TAG_DATA = "data";
    public static final String TAG_MESSAGE = "message";
    public static final String TAG_STATUS = "status";
    public static final String TAG_PEMBAYARAN = "pembayaran";
    public static final String TAG_NAMA_TOKO = "namatoko";
    public static final String TAG_LINK = "link";
    public static final String TAG_URL = "url";
    public static final String TAG_USERNAME = "username";
    public static final String TAG_KODE = "kode";
    public static final String TAG_MEMBER_PROFILE_PICTURE = "profile_picture";
    public static final String TAG_MEMBER_TOKEN = "token";
    /**
     * Error and success keys.
     */
    public static final String TAG_ERROR = "error";
    public static final String TAG_SUCCESS = "success";
    public static final String TAG_UPDATED = "updated";
    public static final String TAG_UPDATE = "update";
    public static final String TAG_QTY = "qty";
    /**
     * Same text as TAG_UPDATED, so the chat and general update keys match the same field.
     */
    public static final String TAG_CHAT_UPDATED = "updated";
    public static final String TAG_BANNER_UPDATED = "banner_updated";
    public static final String TAG_TOKO_UPDATED = "toko_updated";
    public static final String TAG_VERSI = "versi";
    public static final String TAG_STATISTIK = "statistik";
    public static final String TAG_UPDATED_MESSAGE = "updated_message";

    /**
     * Chat field keys.
     */
    public static final String TAG_CHAT = "chat";
    public static final String TAG_CHAT_ID = "idchat";
    /**
     * Same text as TAG_MEMBER_ID, and TAG_CHAT_ID_PRODUK on the next line shares "idbarang" with
     * TAG_ID_BARANG.
     */
    public static final String TAG_CHAT_ID_MEMBER = "idmember";
    public static final String TAG_CHAT_ID_PRODUK = "idbarang";
    public static final String TAG_CHAT_NAMA = "nama";
    public static final String TAG_CHAT_NAMA_PRODUK = "namabarang";
    public static final String TAG_CHAT_MESSAGE = "message";
    public static final String TAG_CHAT_TIME = "time";
    public static final String TAG_CHAT_ATTACHMENT = "chat_attachment";
    public static final String TAG_CHAT_TIME_SENT = "time_sent";
    public static final String TAG_CHAT_TIME_READ = "time_read";
    public static final String TAG_CHAT_SENDER = "sender";

    /**
     * Category keys. The _ID variants append "_idkategori" to their base key text.
     */
    public static final String TAG_KATEGORI_TERLARIS = "kategori_terlaris";
    public static final String TAG_KATEGORI_TERLARIS_ID = "kategori_terlaris_idkategori";
    public static final String TAG_KATEGORI_TERBARU = "kategori_terbaru";
    public static final String TAG_KATEGORI_PILIHAN = "kategori_pilihan";
    public static final String TAG_KATEGORI_PILIHAN_ID = "kategori_pilihan_idkategori";
    public static final String TAG_KATEGORI_JUMLAH_BARANG = "jumlah_barang";
    /**
     * Banner keys run unnumbered, then 2 through 8. Each has a partner ending in "_description".
     * TAG_BANNER_ID is written in camel case, unlike the rest.
     */
    public static final String TAG_BANNER = "banner";
    public static final String TAG_BANNER_DESC = "banner_description";
    public static final String TAG_BANNER_ID = "bannerId";
    public static final String TAG_BANNER2 = "banner2";
    public static final String TAG_BANNER2_DESC = "banner2_description";
    public static final String TAG_BANNER3 = "banner3";
    public static final String TAG_BANNER3_DESC = "banner3_description";
    public static final String TAG_BANNER4 = "banner4";
    public static final String TAG_BANNER4_DESC = "banner4_description";
    public static final String TAG_BANNER5 = "banner5";
    public static final String TAG_BANNER5_DESC = "banner5_description";
    public static final String TAG_BANNER6 = "banner6";
    public static final String TAG_BANNER6_DESC = "banner6_description";
    public static final String TAG_BANNER7 = "banner7";
    public static final String TAG_BANNER7_DESC = "banner7_description";
    public static final String TAG_BANNER8 = "banner8";
    public static final String TAG_BANNER8_DESC = "banner8_description";
    /**
     * Menu keys, each prefixed "menu_".
     */
    public static final String TAG_MENU = "menu";
    public static final String TAG_MENU_NAMA = "menu_nama";
    public static final String TAG_MENU_LINK = "menu_link";
    public static final String TAG_MENU_KONFIRMASI = "menu_konfirmasi";
    public static final String TAG_MENU_PEMBAYARAN = "menu_pembayaran";
    public static final String TAG_MENU_PENGIRIMAN = "menu_pengiriman";
    public static final String TAG_MENU_KATEGORI = "menu_kategori";
    public static final String TAG_MENU_KATEGORI_LIST = "menu_kategori_list";
    public static final String TAG_MENU_ICON = "menu_icon";
    public static final String TAG_MENU_CHAT = "menu_chat";
    public static final String TAG_PEMBERITAHUAN = "pemberitahuan";
    public static final String TAG_VIEW_LIST = "view_list";
    public static final String TAG_SHOW_VOUCHER = "show_voucher";
    public static final String TAG_TO_HOME = "to_home";
    public static final String TAG_FROM_ORDER = "from_order";
    /**
     * Camel case "fromStatus", unlike TAG_FROM_ORDER's "from_order", so the two styles must be
     * matched exactly.
     */
    public static final String TAG_FROM_STATUS = "fromStatus";
    public static final String TAG_FORCE_LOGIN = "force_login";
    public static final String TAG_CAN_PRINT = "print";
    public static final String TAG_TENTANG = "tentang";
    public static final String TAG_HUBUNGI = "hubungi";
    public static final String TAG_WELCOME_MESSAGE = "welcome_message";
    public static final String TAG_POPUP = "popup";
    public static final String TAG_POPUP_STATUS = "popup_status";
    public static final String TAG_POPUP_WAKTU = "popup_waktu";
    /**
     * Two different latitude and longitude pairs. TAG_LATITUDE and TAG_LONGITUDE share text with
     * ORDER_LAT and ORDER_LON.
     */
    public static final String TAG_LOKASI_LAT = "lokasi_lat";
    public static final String TAG_LOKASI_LON = "lokasi_lon";
    public static final String TAG_LATITUDE = "latitude";
    public static final String TAG_LONGITUDE = "longitude";
    /**
     * Four bound keys, a minimum and maximum each for lat and lon.
     */
    public static final String TAG_MIN_LAT = "min_lat";
    public static final String TAG_MAX_LAT = "max_lat";
    public static final String TAG_MIN_LON = "min_lon";
    public static final String TAG_MAX_LON = "max_lon";
    /**
     * Single-letter key text. TAG_QUERY, TAG_SORT and TAG_PAGE are also one letter, so each letter
     * must stay unique among these keys.
     */
    public static final String TAG_FILTER = "f";
    public static final String TAG_FILTER_MIN = "min";
    public static final String TAG_FILTER_MAX = "max";
    public static final String TAG_KATEGORI = "kategori";
    public static final String TAG_QUERY = "q";
    public static final String TAG_SORT = "s";


    /**
     * The two ongkir keys share an "ongkir_" prefix. Category keys follow, with TAG_NAMA_KATEGORI
     * reusing the common "nama".
     */
    public static final String TAG_ONGKIR_PRICE = "ongkir_price";
    public static final String TAG_ONGKIR_NAME = "ongkir_name";
    public static final String TAG_ID_KATEGORI = "idkategori";
    public static final String TAG_NAMA_KATEGORI = "nama";

    /**
     * Voucher and shipment id keys.
     */
    public static final String TAG_ID_VOUCHER = "idvoucher";
    public static final String TAG_ID_PENGIRIMAN = "idpengiriman";
    public static final String TAG_DELIVERY = "delivery";
    /**
     * Key text "pembayaran_delivery", which the member name does not spell.
     */
    public static final String TAG_DELIVERY_CASH = "pembayaran_delivery";
    public static final String TAG_COD = "cod";
    public static final String TAG_BIAYA_LAYANAN = "biaya_layanan";
    /**
     * The max and min keys for cod are separate fields. TAG_COD_BIAYA near the top is a third cod
     * key.
     */
    public static final String TAG_COD_MAX = "cod_max";
    public static final String TAG_COD_MIN = "cod_min";
    public static final String TAG_SALDO = "saldo";
    public static final String TAG_EVOUCHER = "evoucher";
    public static final String TAG_VOUCHER_SELECT = "voucher_select";
    /**
     * Six sort values, the digit strings "0" through "5", each distinct and held as text.
     * TAG_DEFAULT_ID also uses "0", but in a different group.
     */
    public static final String TAG_SORT_TERBARU = "0";
    public static final String TAG_SORT_TERMURAH = "1";
    public static final String TAG_SORT_TERMAHAL = "2";
    public static final String TAG_SORT_TERLARIS = "3";
    public static final String TAG_SORT_ALFABET_AZ = "4";
    public static final String TAG_SORT_ALFABET_ZA = "5";

    /**
     * The only values here made of words with spaces and dashes, so they are text meant for
     * display rather than keys. TAG_DEFAULT_ID pairs a "0" with them.
     */
    public static final String TAG_DEFAULT_PROVINSI = "- Pilih Provinsi -";
    public static final String TAG_DEFAULT_KECAMATAN = "- Pilih Kecamatan -";
    public static final String TAG_DEFAULT_KOTA = "- Pilih Kota/Kabupaten -";
    public static final String TAG_DEFAULT_PENGIRIMAN = "- Pilih Pengiriman -";
    public static final String TAG_DEFAULT_ID = "0";

    /**
     * Package and pesanan keys.
     */
    public static final String TAG_PACKAGE = "package";
    public static final String TAG_PESANAN = "pesanan";

    /**
     * Barang and bundle keys. TAG_ID_BARANG shares "idbarang" with TAG_CHAT_ID_PRODUK.
     */
    public static final String TAG_BARANG = "barang";
    public static final String TAG_ID_BARANG = "idbarang";
    public static final String TAG_BUNDLE = "bundle";

    /**
     * Variasi id, name and position keys.
     */
    public static final String TAG_VARIASI_ID = "variasi_id";
    public static final String TAG_VARIASI_NAMA = "variasi_nama";
    public static final String TAG_VARIASI_POSITION = "variasi_position";

    /**
     * Same text as the other "nama" keys.
     */
    public static final String TAG_NAMA_BARANG = "nama";
    public static final String TAG_HARGA_BARANG = "harga";
    public static final String TAG_HARGA_LAMA = "harga_lama";
    public static final String TAG_HARGA_TOTAL = "harga_total";
    /**
     * Image keys: unnumbered, then 2 through 5.
     */
    public static final String TAG_GAMBAR = "gambar";
    public static final String TAG_GAMBAR2 = "gambar2";
    public static final String TAG_GAMBAR3 = "gambar3";
    public static final String TAG_GAMBAR4 = "gambar4";
    public static final String TAG_GAMBAR5 = "gambar5";
    public static final String TAG_DESKRIPSI_BARANG = "deskripsi";
    public static final String TAG_TERJUAL = "terjual";
    public static final String TAG_DILIHAT = "dilihat";
    public static final String TAG_PREORDER = "preorder";
    public static final String TAG_DROPSHIP = "dropship";
    public static final String TAG_DROPSHIP_NAMA = "dropship_nama";
    public static final String TAG_DROPSHIP_KETERANGAN = "dropship_keterangan";
    public static final String TAG_BBM = "bbm";
    public static final String TAG_SUBKATEGORI = "subkategori";
    public static final String TAG_TOTAL = "total";

    /**
     * Barang info keys. The two catatan keys share the "catatan_" prefix.
     */
    public static final String TAG_BARANG_INFO = "info";
    public static final String TAG_BARANG_JUMLAH_MIN = "jumlah_min";
    public static final String TAG_BARANG_JUMLAH_TAMPIL = "jumlah_tampil";
    public static final String TAG_BARANG_BELI_NAMA = "beli_nama";
    public static final String TAG_BARANG_CATATAN_NAMA = "catatan_nama";
    public static final String TAG_BARANG_CATATAN_TIPE = "catatan_tipe";

    /**
     * Shipping keys. TAG_KOTA and TAG_JARAK share text with ORDER_KOTA and ORDER_JARAK.
     */
    public static final String TAG_PENGIRIMAN = "pengiriman";
    public static final String TAG_KOTA = "kota";
    public static final String TAG_JARAK = "jarak";
    public static final String TAG_WEIGHT = "weight";
    public static final String TAG_RESI = "resi";

    /**
     * Voucher field keys. TAG_KETERANGAN_VOUCHER shares "keterangan" with PESANAN_KETERANGAN and
     * TAG_KETERANGAN_PRODUK.
     */
    public static final String TAG_VOUCHER = "voucher";
    public static final String TAG_KETERANGAN_VOUCHER = "keterangan";
    public static final String TAG_KODE_VOUCHER = "kodevoucher";
    public static final String TAG_JUDUL_VOUCHER = "judul";
    public static final String TAG_MINIMAL_VOUCHER = "minimal";
    public static final String TAG_MAKSIMAL_VOUCHER = "maksimal";
    public static final String TAG_TAMPIL_VOUCHER = "tampil";
    public static final String TAG_BESAR_VOUCHER = "besarvoucher";
    public static final String TAG_JENIS_VOUCHER = "jenisvoucher";

    /**
     * Five grosir price keys, each paired with a "_minimal" key of the same number.
     */
    public static final String TAG_BERAT_BARANG = "berat";
    public static final String TAG_BERAT_TOTAL = "berat_total";
    public static final String TAG_HARGA_GROSIR1 = "harga_grosir1";
    public static final String TAG_HARGA_GROSIR1_MINIMAL = "harga_grosir1_minimal";
    public static final String TAG_HARGA_GROSIR2 = "harga_grosir2";
    public static final String TAG_HARGA_GROSIR2_MINIMAL = "harga_grosir2_minimal";
    public static final String TAG_HARGA_GROSIR3 = "harga_grosir3";
    public static final String TAG_HARGA_GROSIR3_MINIMAL = "harga_grosir3_minimal";
    public static final String TAG_HARGA_GROSIR4 = "harga_grosir4";
    public static final String TAG_HARGA_GROSIR4_MINIMAL = "harga_grosir4_minimal";
    public static final String TAG_HARGA_GROSIR5 = "harga_grosir5";
    public static final String TAG_HARGA_GROSIR5_MINIMAL = "harga_grosir5_minimal";
    /**
     * Variasi name and jumlah keys numbered 1 through 10. The key text uses the number with no
     * padding, so variasi10 follows variasi9.
     */
    public static final String TAG_VARIASI1_NAMA = "variasi1_nama";
    public static final String TAG_VARIASI2_NAMA = "variasi2_nama";
    public static final String TAG_VARIASI3_NAMA = "variasi3_nama";
    public static final String TAG_VARIASI4_NAMA = "variasi4_nama";
    public static final String TAG_VARIASI5_NAMA = "variasi5_nama";
    public static final String TAG_VARIASI6_NAMA = "variasi6_nama";
    public static final String TAG_VARIASI7_NAMA = "variasi7_nama";
    public static final String TAG_VARIASI8_NAMA = "variasi8_nama";
    public static final String TAG_VARIASI9_NAMA = "variasi9_nama";
    public static final String TAG_VARIASI10_NAMA = "variasi10_nama";
    public static final String TAG_VARIASI1_JUMLAH = "variasi1_jumlah";
    public static final String TAG_VARIASI2_JUMLAH = "variasi2_jumlah";
    public static final String TAG_VARIASI3_JUMLAH = "variasi3_jumlah";
    public static final String TAG_VARIASI4_JUMLAH = "variasi4_jumlah";
    public static final String TAG_VARIASI5_JUMLAH = "variasi5_jumlah";
    public static final String TAG_VARIASI6_JUMLAH = "variasi6_jumlah";
    public static final String TAG_VARIASI7_JUMLAH = "variasi7_jumlah";
    public static final String TAG_VARIASI8_JUMLAH = "variasi8_jumlah";
    public static final String TAG_VARIASI9_JUMLAH = "variasi9_jumlah";
    public static final String TAG_VARIASI10_JUMLAH = "variasi10_jumlah";
    public static final String TAG_VARIASI2_HARGA = "variasi2_harga";
    public static final String TAG_VARIASI3_HARGA = "variasi3_harga";
    public static final String TAG_VARIASI4_HARGA = "variasi4_harga";
    public static final String TAG_VARIASI5_HARGA = "variasi5_harga";
    public static final String TAG_VARIASI6_HARGA = "variasi6_harga";
    public static final String TAG_VARIASI7_HARGA = "variasi7_harga";
    public static final String TAG_VARIASI8_HARGA = "variasi8_harga";
    public static final String TAG_VARIASI9_HARGA = "variasi9_harga";
    public static final String TAG_VARIASI10_HARGA = "variasi10_harga";

    /**
     * Key text "pembayaran_kode", not the same as PESANAN_KODE_PEMBAYARAN.
     */
    public static final String TAG_KODE_PEMBAYARAN = "pembayaran_kode";

    /**
     * Pemberitahuan field keys.
     */
    public static final String TAG_PEMBERITAHUAN_ID = "idpemberitahuan";
    public static final String TAG_PEMBERITAHUAN_TITLE = "title";
    public static final String TAG_PEMBERITAHUAN_BODY = "body";
    public static final String TAG_PEMBERITAHUAN_URL = "url";
    public static final String TAG_PEMBERITAHUAN_ACTIVITY = "activity";
    public static final String TAG_PEMBERITAHUAN_PROSES = "proses";
    /**
     * Despite the member name, the key text is "username", the same as TAG_USERNAME and
     * ORDER_USERNAME.
     */
    public static final String TAG_PEMBERITAHUAN_ID_TOKO = "username";
    public static final String TAG_PEMBERITAHUAN_CHAT = "chat";
    public static final String TAG_PEMBERITAHUAN_LOKASI = "lokasi";
    public static final String TAG_PEMBERITAHUAN_INFO = "info";

    /**
     * Image id, jumlah and recipient keys.
     */
    public static final String TAG_GAMBAR_ID = "idgambar";
    public static final String TAG_JUMLAH_BARANG = "jumlah";
    public static final String TAG_TO = "to";

    /**
     * Same text as PESANAN_KONFIRMASI.
     */
    public static final String TAG_NEED_CONFIRMATION = "konfirmasi";
    public static final String TAG_COLOR = "color";
    /**
     * Key text "bgcolor", not the spelled-out form in the member name.
     */
    public static final String TAG_BACKGROUND_COLOR = "bgcolor";
    public static final String TAG_DISKON = "diskon";


    /**
     * Single-letter key, kept distinct from "f", "q" and "s".
     */
    public static final String TAG_PAGE = "p";
    public static final String TAG_PAGES = "pages";
    public static final String TAG_WAKTU = "waktu";
    public static final String TAG_KETERANGAN_PRODUK = "keterangan";
    /**
     * The last general keys, with no prefix in their text.
     */
    public static final String TAG_JENIS = "jenis";

}
